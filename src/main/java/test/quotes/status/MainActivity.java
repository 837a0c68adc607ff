/*
 * Reads the category array from the quotes.json asset and turns each entry into a CatBean holding
 * its id, its name and its quote count as text. These beans fill a RecyclerView whose adapter is
 * given this activity as the CategoryClick listener. A tap stores the matching bean in
 * DetailActivity's static field, then starts DetailActivity, which reads the same asset again
 * through readQuotes.
 */
package test.quotes.status;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import adapter.AdapterCatList;
import bean.CatBean;
import mg.quotes.status.R;
import obviNo.Utils;

/**
 * The launcher: lists the categories of assets/quotes.json and opens the one tapped.
 */
public class MainActivity extends Activity implements CategoryClick {

    /**
     * Beans are kept in file order, so a row position passed to ClickCategory is also an index
     * here.
     */
    ArrayList<CatBean> catListBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        try {
            JSONArray array = readQuotes(this);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                CatBean bean = new CatBean();
                bean.cat_id = object.getString("cat_id");
                bean.cat = object.getString("cat");
                // Only the array length is used here, stored as text: a category with three quotes
                // gets "3".
                bean.count = String.valueOf(object.getJSONArray("quotes").length());
                catListBean.add(bean);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AdapterCatList(this, catListBean, Utils.getDrawables(this), this));
    }

    /**
     * The categories, each with its cat_id, cat and quotes, as the data file holds them.
     */
    static JSONArray readQuotes(Context context) throws IOException, JSONException {
        InputStream in = context.getAssets().open("quotes.json");
        byte[] buffer = new byte[in.available()];
        in.read(buffer);
        in.close();
        // Decodes the bytes as UTF-8 and expects a top-level JSON array; any other content throws
        // JSONException to the caller.
        return new JSONArray(new String(buffer, "UTF-8"));
    }

    @Override
    public void ClickCategory(int position) {
        // Set before startActivity so the field is in place when DetailActivity's onCreate reads
        // it.
        DetailActivity.bean = catListBean.get(position);
        startActivity(new Intent(this, DetailActivity.class));
    }
}
