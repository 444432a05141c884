// Stand-in for ChatKit's list-row holder (the JitPack library is not served here). Row views are
// found by id name (e.g. R.id.messageText in the app's layouts) or, in the built-in rows, by tag.
package com.stfalcon.chatkit.commons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder<DATA> extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(DATA data);

    @SuppressWarnings("unchecked")
    protected <T extends View> T find(String name) {
        int id = itemView.getResources().getIdentifier(name, "id", itemView.getContext().getPackageName());
        View view = id != 0 ? itemView.findViewById(id) : null;
        return (T) (view != null ? view : itemView.findViewWithTag(name));
    }
}
