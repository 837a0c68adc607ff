/*
 * Collects the quote strings of one category from the shared quotes asset and shows them in a
 * ListView through AdapterSubCatList. No intent extra is read: the activity depends on the static
 * bean, which MainActivity.ClickCategory sets before it starts this screen.
 */
package test.quotes.status;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import adapter.AdapterSubCatList;
import bean.CatBean;
import mg.quotes.status.R;

/**
 * Lists the quotes of the category in bean, which the launcher sets before starting it.
 */
public class DetailActivity extends Activity {

    /**
     * Static so the launcher can hand over the chosen category without an intent. It must be
     * non-null when onCreate runs, or the cat_id comparison throws a NullPointerException.
     */
    public static CatBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        ArrayList<String> quotes = new ArrayList<>();
        try {
            JSONArray array = MainActivity.readQuotes(this);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                if (object.getString("cat_id").equals(bean.cat_id)) {
                    JSONArray list = object.getJSONArray("quotes");
                    for (int j = 0; j < list.length(); j++) {
                        quotes.add(list.getString(j));
                    }
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new AdapterSubCatList(this, quotes));
    }
}
