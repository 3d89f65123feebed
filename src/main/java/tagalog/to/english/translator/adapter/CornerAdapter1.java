/*
 * Supplies list rows for a Conversations screen from a list of strings. Each row is the simple
 * layout, with its text view holding one string over the back drawable. The Conversations instance
 * is used only to inflate rows, and the list is kept by reference, so later edits to it show up
 * after a refresh.
 */
package tagalog.to.english.translator.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import tagalog.to.english.translator.Conversations;
import tagalog.to.english.translator.R;

public class CornerAdapter1 extends BaseAdapter {

    private ArrayList<String> items;
    private Conversations conversations;

    public CornerAdapter1(Conversations conversations, ArrayList<String> items) {
        this.conversations = conversations;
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
        // convertView is ignored and a new row is inflated on each call; getItemId just echoes the
        // position.
        View view = View.inflate(conversations, R.layout.simple, null);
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
