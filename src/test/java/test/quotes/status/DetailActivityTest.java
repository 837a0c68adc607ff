/*
 * Drives the app under Robolectric. Each test gets a DetailActivity opened by tapping the first
 * category row on the launcher and following the started intent, then acts on the first quote row.
 * The tests check the row count against the bean's count, the background set by tapping a row,
 * copying to the clipboard, saving a PNG under external storage, and the two share choices offered
 * in a dialog.
 */
package test.quotes.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import mg.quotes.status.R;

/**
 * Opens a category from the launcher as a user would, then works its quote rows.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * The first quote of the first category in the data asset; the title and clipboard assertions
     * compare against it, so it must change with the data.
     */
    static final String QUOTE = "Every morning hands you a blank page; write one kind line on it.";

    /**
     * Field initializers run for each test instance, so every test starts with a freshly launched
     * launcher and detail screen.
     */
    DetailActivity activity = openCategory(0);
    ListView list = activity.findViewById(R.id.listView);
    View row = list.getChildAt(0);

    static DetailActivity openCategory(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.recyclerView)).getChildAt(position).performClick();
        // The row click sets DetailActivity.bean as a side effect. The intent only names the
        // target class, and building DetailActivity with it runs onCreate against that bean.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /**
     * choice is the id of a view in the share dialog, txtText or txtImage. After the click the
     * dialog must be closed and a chooser started, and the SEND intent wrapped in that chooser is
     * returned for the caller to check.
     */
    Intent share(int choice) {
        row.findViewById(R.id.llShare).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        assertFalse(dialog.isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void listsTheQuotesOfTheCategory() {
        // bean.count was computed by the launcher from the length of the quotes array, so this
        // checks that DetailActivity gathers exactly that category's quotes.
        assertEquals(Integer.parseInt(DetailActivity.bean.count), list.getAdapter().getCount());
        assertEquals(QUOTE, ((TextView) row.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void tapGivesAnOpaqueBackground() {
        View main = row.findViewById(R.id.ll_main);
        main.performClick();
        int color = ((ColorDrawable) main.getBackground()).getColor();
        // An unsigned shift by 24 leaves only the alpha byte: 0xFF336699 gives 0xFF. The colour
        // must therefore be fully opaque.
        assertEquals(0xFF, color >>> 24);
        assertNotEquals(Color.WHITE, color);
    }

    @Test
    public void copyPutsTheQuoteOnTheClipboard() {
        row.findViewById(R.id.llCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(QUOTE, clipboard.getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesAPngOfTheQuote() {
        View main = row.findViewById(R.id.ll_main);
        main.performClick();
        int color = ((ColorDrawable) main.getBackground()).getColor();
        row.findViewById(R.id.llSave).performClick();

        // The file name embeds the colour as a signed int, so opaque black 0xFF000000 gives
        // "10(-16777216).png". The test expects the save to use the colour set by the earlier tap.
        File file = new File(Environment.getExternalStorageDirectory(), "A Quotes and Status/10(" + color + ").png");
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertEquals(main.getWidth(), saved.getWidth());
        assertEquals(main.getHeight(), saved.getHeight());
        // Checks a pixel near the corner, which the test expects to hold the background colour.
        assertEquals(color, saved.getPixel(1, 1));
        assertEquals("Image saved in folder \n(A Quotes and Status)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareTextSendsTheQuoteAndStoreLink() {
        Intent send = share(R.id.txtText);
        assertEquals("text/plain", send.getType());
        assertEquals(QUOTE + "\n\nhttp://play.google.com/store/apps/details?id=mg.quotes.status",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareImageSendsTheStoredPicture() throws Exception {
        Intent send = share(R.id.txtImage);
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image must be offered through a content URI, and the stream behind it must have at
        // least one readable byte.
        assertEquals("content", stream.getScheme());
        assertTrue(activity.getContentResolver().openInputStream(stream).available() > 0);
    }
}
