/*
 * Shows PairHolder entries as one text row each, keeping ArrayAdapter's view recycling but showing
 * the entry's first string instead of its toString.
 */
package com.garlaro.loanunemployed.pairs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row an entry, showing the entry's title.
 */
public class ListAdapter extends ArrayAdapter<PairHolder> {
    public ListAdapter(Context context, ArrayList<PairHolder> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // android.R.layout.simple_list_item_1 has a TextView as its root, which is why this cast
        // holds.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getFirst());
        return row;
    }
}
