package com.altano.xfinityuniversalremotecontrol.remotecontrol;

// One grid entry: title, icon and the screen it opens.
public class MenuItem {

    String title;
    int icon;
    Class target;

    public MenuItem(String title, int icon, Class target) {
        this.title = title;
        this.icon = icon;
        this.target = target;
    }

    public String getTitle() {
        return title;
    }

    public Class getTarget() {
        return target;
    }
}
