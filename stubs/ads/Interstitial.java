// Stand-in for an ad network's interstitial: it shows nothing and reports itself closed at once.
package ads;

public class Interstitial {

    public void load(){
    }

    public void show(Runnable onClosed){
        onClosed.run();
    }
}
