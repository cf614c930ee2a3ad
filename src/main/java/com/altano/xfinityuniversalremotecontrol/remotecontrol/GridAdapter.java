/*
 * Turns a list of menu entries into grid cells: the base ArrayAdapter inflates the given layout,
 * and each cell shows its entry's title with the entry's icon drawn above the text.
 */
package com.altano.xfinityuniversalremotecontrol.remotecontrol;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

// Shows each entry's icon above its title.
public class GridAdapter extends ArrayAdapter<MenuItem> {

    public GridAdapter(Context context, ArrayList<MenuItem> items, int layout) {
        super(context, layout, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout's root view must be a TextView, or this cast throws.
        TextView cell = (TextView) super.getView(position, convertView, parent);
        cell.setText(getItem(position).getTitle());
        cell.setCompoundDrawablesWithIntrinsicBounds(0, getItem(position).icon, 0, 0);
        return cell;
    }
}
