/*
 * Shows the constructor's items in a searchable dialog built from dialog_spinner and reports a
 * pick to the bound listener. showSpinerDialog inflates the view, fills shownItems with a copy of
 * items and hands that list to an ArrayAdapter. The search box's watcher refills shownItems from
 * items after each edit and tells the adapter, so filtering only reads items. A row click maps the
 * visible row back to its place in items, calls the listener and dismisses the dialog. The
 * listener is read at click time, so bindOnSpinerListener may be called before or after showing.
 */
package com.app.idencard.ui.spinner_dialog_popup;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.idencard.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A searchable list in a dialog: typing in the search box narrows the list to the items that
 * contain the text. A pick closes the dialog and is reported with the item's position in the
 * list given to the constructor.
 */
public class SpinnerDialog {

    private final Activity context;
    private final ArrayList<String> items;
    private final String dTitle;
    private final Typeface font;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced. Positions from the list view index into it.
     */
    private final List<String> shownItems = new ArrayList<>();
    /**
     * Read when a row is clicked; while null, a pick only closes the dialog.
     */
    private OnSpinerItemClick onSpinerItemClick;
    /**
     * Holds the dialog from the latest showSpinerDialog call. The pick and close handlers dismiss
     * whichever dialog this field holds when they run.
     */
    private AlertDialog alertDialog;

    public SpinnerDialog(Activity activity, ArrayList<String> items, String dialogTitle, Typeface font) {
        this.context = activity;
        this.items = items;
        this.dTitle = dialogTitle;
        this.font = font;
    }

    public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick) {
        this.onSpinerItemClick = onSpinerItemClick;
    }

    public void showSpinerDialog() {
        View view = context.getLayoutInflater().inflate(R.layout.dialog_spinner, null);
        TextView title = (TextView) view.findViewById(R.id.spinner_dialog_title);
        final EditText searchBox = (EditText) view.findViewById(R.id.spinner_dialog_search);
        ListView listView = (ListView) view.findViewById(R.id.spinner_dialog_list);
        TextView close = (TextView) view.findViewById(R.id.spinner_dialog_close);

        title.setText(dTitle);
        if (font != null) {
            title.setTypeface(font);
            searchBox.setTypeface(font);
            close.setTypeface(font);
        }

        // Reset to the full list each time the dialog opens, so a filter typed in an earlier
        // dialog does not carry over.
        shownItems.clear();
        shownItems.addAll(items);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1, shownItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                if (font != null) {
                    row.setTypeface(font);
                }
                return row;
            }
        };
        listView.setAdapter(adapter);

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching ignores case and outer spaces. A blank query becomes the empty string,
                // which every item contains, so all items come back. For example, "an " matches
                // both "Banana" and "ANT".
                String query = s.toString().trim().toLowerCase(Locale.getDefault());
                shownItems.clear();
                for (String item : items) {
                    if (item.toLowerCase(Locale.getDefault()).contains(query)) {
                        shownItems.add(item);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position counts rows of the filtered list, and indexOf turns it back into a
                // position in items. With items [Apple, Banana, Cherry] and query "an", row 0 is
                // Banana and is reported as 1. Equal strings always report the first one's
                // position.
                String selected = shownItems.get(position);
                if (onSpinerItemClick != null) {
                    onSpinerItemClick.onClick(selected, items.indexOf(selected));
                }
                alertDialog.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(true)
                .create();
        alertDialog.show();
    }
}
