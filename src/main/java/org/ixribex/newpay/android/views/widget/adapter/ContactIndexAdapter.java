package org.ixribex.newpay.android.views.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.ixribex.newpay.android.data.entity.common.ContactsInfo;
import org.ixribex.newpay.android.release.R;

/**
 * The address book as a letter-indexed list: contacts sorted by name, each group under a row with
 * its first letter (A to Z; names starting otherwise go under "#", last). The index bar asks
 * getPositionForIndex where a letter's group starts. A tap on a contact hands its address to the
 * click listener; a long press hands the address and the row to the menu listener.
 */
public class ContactIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String OTHER_INDEX = "#";
    static final int TYPE_INDEX = 0;
    static final int TYPE_CONTACT = 1;

    private final OnContactClickListener clickListener;
    private final OnContactMenuListener menuListener;
    /** Index letters (String) and contacts, in display order. */
    private final List<Object> rows = new ArrayList<>();
    private final Map<String, Integer> indexPositions = new LinkedHashMap<>();

    public ContactIndexAdapter(OnContactClickListener clickListener, OnContactMenuListener menuListener) {
        this.clickListener = clickListener;
        this.menuListener = menuListener;
    }

    /** The letter a contact is listed under. */
    static String indexOf(ContactsInfo contact) {
        String name = contact.name == null ? "" : contact.name.trim();
        if (name.isEmpty()) {
            return OTHER_INDEX;
        }
        char first = Character.toUpperCase(name.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHER_INDEX;
    }

    public void setContacts(List<ContactsInfo> contacts) {
        rows.clear();
        indexPositions.clear();
        List<ContactsInfo> sorted = contacts == null ? new ArrayList<>() : new ArrayList<>(contacts);
        Collections.sort(sorted, (a, b) -> {
            String ia = indexOf(a);
            String ib = indexOf(b);
            if (!ia.equals(ib)) {
                // "#" sorts after the letters.
                if (OTHER_INDEX.equals(ia)) return 1;
                if (OTHER_INDEX.equals(ib)) return -1;
                return ia.compareTo(ib);
            }
            return nameKey(a).compareTo(nameKey(b));
        });
        for (ContactsInfo contact : sorted) {
            String index = indexOf(contact);
            if (!indexPositions.containsKey(index)) {
                indexPositions.put(index, rows.size());
                rows.add(index);
            }
            rows.add(contact);
        }
        notifyDataSetChanged();
    }

    private static String nameKey(ContactsInfo contact) {
        return contact.name == null ? "" : contact.name.toLowerCase(Locale.ROOT);
    }

    /** Position of the letter's row, or -1 when no contact is listed under it. */
    public int getPositionForIndex(String index) {
        Integer position = indexPositions.get(index);
        return position == null ? -1 : position;
    }

    /** The letters that have contacts, in list order; null when the list is empty. */
    public String[] getIndexStrings() {
        if (indexPositions.isEmpty()) {
            return null;
        }
        return indexPositions.keySet().toArray(new String[0]);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof ContactsInfo ? TYPE_CONTACT : TYPE_INDEX;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_INDEX) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_contact_index, parent, false)) {
            };
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_contact, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (!(row instanceof ContactsInfo)) {
            ((TextView) holder.itemView.findViewById(R.id.tv_index)).setText((String) row);
            return;
        }
        ContactsInfo contact = (ContactsInfo) row;
        ((TextView) holder.itemView.findViewById(R.id.nameTextView)).setText(contact.name);
        ((TextView) holder.itemView.findViewById(R.id.addressTextView)).setText(contact.address);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onContactClick(contact.address);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (menuListener != null) {
                menuListener.onContactMenu(contact.address, (ViewGroup) v);
                return true;
            }
            return false;
        });
    }

    public interface OnContactClickListener {
        void onContactClick(String address);
    }

    public interface OnContactMenuListener {
        void onContactMenu(String address, ViewGroup row);
    }
}
