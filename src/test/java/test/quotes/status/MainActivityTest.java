/*
 * Launches MainActivity under Robolectric and checks its rows against readQuotes: one row per
 * category, each titled with the entry's cat in order. It also checks what a tap on a row hands to
 * DetailActivity.
 */
package test.quotes.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mg.quotes.status.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ViewGroup list = activity.findViewById(R.id.recyclerView);

    @Test
    public void listsOneRowPerCategoryWithItsName() throws Exception {
        JSONArray data = MainActivity.readQuotes(activity);
        assertEquals(data.length(), list.getChildCount());
        for (int i = 0; i < data.length(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            assertEquals(data.getJSONObject(i).getString("cat"), title.getText().toString());
        }
    }

    @Test
    public void tappingARowOpensItsCategory() {
        // The click goes to the relative_main view inside the third row, which is expected to
        // reach ClickCategory with position 2.
        list.getChildAt(2).findViewById(R.id.relative_main).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        // assertSame proves the static field holds the very bean from catListBean. The name and
        // count checked next tie it to the third entry of the data asset.
        assertSame(activity.catListBean.get(2), DetailActivity.bean);
        assertEquals("Success", DetailActivity.bean.cat);
        assertEquals("3", DetailActivity.bean.count);
    }
}
