/*
 * Supplies list rows for a Search screen from a list of strings. Each row is the simple layout,
 * with its text view set to one string and given the back drawable. The Search instance serves
 * only as the inflation context, and the list is kept as passed, not copied.
 */
package tagalog.to.english.translator.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import tagalog.to.english.translator.R;
import tagalog.to.english.translator.Search;

public class CornerAdapter extends BaseAdapter {

    private ArrayList<String> items;
    private Search search;

    public CornerAdapter(Search search, ArrayList<String> items) {
        this.search = search;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so scrolling always
        // builds fresh views.
        View view = View.inflate(search, R.layout.simple, null);
        TextView t = view.findViewById(R.id.txt);
        t.setText(items.get(position));
        t.setBackgroundResource(R.drawable.back);
        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
