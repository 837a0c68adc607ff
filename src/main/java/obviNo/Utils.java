/*
 * Two static helpers. One reports whether an active network is connected, and the other builds the
 * fixed list of category images that AdapterCatList shows by position. The images go into the list
 * in the order written, so a category's index in the category list picks the drawable at that same
 * index here. The list has 101 entries, and a longer category list runs past its end when bound.
 * Neither helper keeps state between calls.
 */
package obviNo;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;

import java.util.ArrayList;

import mg.quotes.status.R;

public class Utils {


    /**
     * Returns true only when an active network exists and is both available and connected. With no
     * active network, getActiveNetworkInfo returns null, and the short-circuit && returns false
     * before any method is called on it.
     */
    public static boolean checkInternetConnection(Context context) {
        // Querying the active network requires the app to declare the ACCESS_NETWORK_STATE
        // permission.
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Each condition asks ConnectivityManager again instead of reusing one NetworkInfo. The
        // null check has to come first so the later calls never run on a null result.
        return conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isAvailable()
                && conMgr.getActiveNetworkInfo().isConnected();
    }

    /**
     * Builds a new list and reloads every image from resources on each call, so keeping the result
     * avoids reloading 101 drawables. It only uses the Activity for getResources.
     */
    public static ArrayList<Drawable> getDrawables(Activity context){

        // The order of the adds is the index map. Entry 0 is category3, and because numbers such
        // as 13 to 15 are absent, resource numbers drift away from index plus a fixed offset.
        ArrayList<Drawable> drawables = new ArrayList<>();
        // Index 0, the image for the first category in the list.
        drawables.add(context.getResources().getDrawable(R.drawable.category3));
        drawables.add(context.getResources().getDrawable(R.drawable.category4));
        drawables.add(context.getResources().getDrawable(R.drawable.category5));
        drawables.add(context.getResources().getDrawable(R.drawable.category6));
        drawables.add(context.getResources().getDrawable(R.drawable.category7));
        drawables.add(context.getResources().getDrawable(R.drawable.category8));
        drawables.add(context.getResources().getDrawable(R.drawable.category9));
        drawables.add(context.getResources().getDrawable(R.drawable.category10));
        drawables.add(context.getResources().getDrawable(R.drawable.category11));
        drawables.add(context.getResources().getDrawable(R.drawable.category12));
        // Index 10. The jump from category12 to category16 means later indexes no longer equal the
        // resource number minus 3.
        drawables.add(context.getResources().getDrawable(R.drawable.category16));
        drawables.add(context.getResources().getDrawable(R.drawable.category17));
        drawables.add(context.getResources().getDrawable(R.drawable.category18));
        drawables.add(context.getResources().getDrawable(R.drawable.category19));
        drawables.add(context.getResources().getDrawable(R.drawable.category20));
        drawables.add(context.getResources().getDrawable(R.drawable.category21));
        drawables.add(context.getResources().getDrawable(R.drawable.category22));
        // Index 17. Because category24 follows category22, every entry after it sits one more step
        // below the plain numeric pattern.
        drawables.add(context.getResources().getDrawable(R.drawable.category24));
        drawables.add(context.getResources().getDrawable(R.drawable.category26));
        drawables.add(context.getResources().getDrawable(R.drawable.category27));
        drawables.add(context.getResources().getDrawable(R.drawable.category28));
        drawables.add(context.getResources().getDrawable(R.drawable.category29));
        drawables.add(context.getResources().getDrawable(R.drawable.category30));
        drawables.add(context.getResources().getDrawable(R.drawable.category31));
        drawables.add(context.getResources().getDrawable(R.drawable.category32));
        drawables.add(context.getResources().getDrawable(R.drawable.category33));
        drawables.add(context.getResources().getDrawable(R.drawable.category34));
        drawables.add(context.getResources().getDrawable(R.drawable.category35));
        drawables.add(context.getResources().getDrawable(R.drawable.category37));
        drawables.add(context.getResources().getDrawable(R.drawable.category38));
        drawables.add(context.getResources().getDrawable(R.drawable.category39));
        drawables.add(context.getResources().getDrawable(R.drawable.category40));
        drawables.add(context.getResources().getDrawable(R.drawable.category41));
        drawables.add(context.getResources().getDrawable(R.drawable.category42));
        drawables.add(context.getResources().getDrawable(R.drawable.category43));
        // Index 35, which comes after category43 and skips three numbers.
        drawables.add(context.getResources().getDrawable(R.drawable.category47));
        drawables.add(context.getResources().getDrawable(R.drawable.category48));
        drawables.add(context.getResources().getDrawable(R.drawable.category49));
        drawables.add(context.getResources().getDrawable(R.drawable.category50));
        drawables.add(context.getResources().getDrawable(R.drawable.category51));
        drawables.add(context.getResources().getDrawable(R.drawable.category52));
        drawables.add(context.getResources().getDrawable(R.drawable.category53));
        drawables.add(context.getResources().getDrawable(R.drawable.category54));
        drawables.add(context.getResources().getDrawable(R.drawable.category55));
        drawables.add(context.getResources().getDrawable(R.drawable.category56));
        drawables.add(context.getResources().getDrawable(R.drawable.category57));
        drawables.add(context.getResources().getDrawable(R.drawable.category58));
        drawables.add(context.getResources().getDrawable(R.drawable.category59));
        drawables.add(context.getResources().getDrawable(R.drawable.category60));
        drawables.add(context.getResources().getDrawable(R.drawable.category61));
        drawables.add(context.getResources().getDrawable(R.drawable.category62));
        drawables.add(context.getResources().getDrawable(R.drawable.category63));
        drawables.add(context.getResources().getDrawable(R.drawable.category64));
        drawables.add(context.getResources().getDrawable(R.drawable.category65));
        drawables.add(context.getResources().getDrawable(R.drawable.category66));
        drawables.add(context.getResources().getDrawable(R.drawable.category67));
        drawables.add(context.getResources().getDrawable(R.drawable.category68));
        drawables.add(context.getResources().getDrawable(R.drawable.category69));
        drawables.add(context.getResources().getDrawable(R.drawable.category70));
        drawables.add(context.getResources().getDrawable(R.drawable.category71));
        drawables.add(context.getResources().getDrawable(R.drawable.category72));
        // Index 61, following category72 with category73 absent.
        drawables.add(context.getResources().getDrawable(R.drawable.category74));
        drawables.add(context.getResources().getDrawable(R.drawable.category75));
        drawables.add(context.getResources().getDrawable(R.drawable.category76));
        drawables.add(context.getResources().getDrawable(R.drawable.category77));
        drawables.add(context.getResources().getDrawable(R.drawable.category78));
        drawables.add(context.getResources().getDrawable(R.drawable.category79));
        drawables.add(context.getResources().getDrawable(R.drawable.category80));
        drawables.add(context.getResources().getDrawable(R.drawable.category81));
        drawables.add(context.getResources().getDrawable(R.drawable.category82));
        drawables.add(context.getResources().getDrawable(R.drawable.category83));
        drawables.add(context.getResources().getDrawable(R.drawable.category84));
        drawables.add(context.getResources().getDrawable(R.drawable.category85));
        drawables.add(context.getResources().getDrawable(R.drawable.category86));
        drawables.add(context.getResources().getDrawable(R.drawable.category87));
        drawables.add(context.getResources().getDrawable(R.drawable.category88));
        drawables.add(context.getResources().getDrawable(R.drawable.category89));
        drawables.add(context.getResources().getDrawable(R.drawable.category90));
        // Index 78, following category90 with category91 absent.
        drawables.add(context.getResources().getDrawable(R.drawable.category92));
        drawables.add(context.getResources().getDrawable(R.drawable.category93));
        drawables.add(context.getResources().getDrawable(R.drawable.category94));
        drawables.add(context.getResources().getDrawable(R.drawable.category95));
        drawables.add(context.getResources().getDrawable(R.drawable.category96));
        drawables.add(context.getResources().getDrawable(R.drawable.category97));
        drawables.add(context.getResources().getDrawable(R.drawable.category98));
        drawables.add(context.getResources().getDrawable(R.drawable.category99));
        drawables.add(context.getResources().getDrawable(R.drawable.category100));
        drawables.add(context.getResources().getDrawable(R.drawable.category101));
        drawables.add(context.getResources().getDrawable(R.drawable.category102));
        drawables.add(context.getResources().getDrawable(R.drawable.category103));
        drawables.add(context.getResources().getDrawable(R.drawable.category104));
        drawables.add(context.getResources().getDrawable(R.drawable.category105));
        drawables.add(context.getResources().getDrawable(R.drawable.category106));
        drawables.add(context.getResources().getDrawable(R.drawable.category107));
        drawables.add(context.getResources().getDrawable(R.drawable.category108));
        drawables.add(context.getResources().getDrawable(R.drawable.category109));
        drawables.add(context.getResources().getDrawable(R.drawable.category110));
        drawables.add(context.getResources().getDrawable(R.drawable.category111));
        drawables.add(context.getResources().getDrawable(R.drawable.category112));
        drawables.add(context.getResources().getDrawable(R.drawable.category113));
        // The last entry, index 100, makes 101 in total. A category at position 101 or beyond has
        // no image here.
        drawables.add(context.getResources().getDrawable(R.drawable.category114));

        // Each call returns its own new list, so a caller that changes the list does not affect
        // lists from later calls.
        return drawables;
    }
}
