/*
 * RecyclerView adapter that shows each ProxyBean as a row with a flag image and its name, and
 * marks the row at slPosition with a trailing selected drawable. Each bound row gets a
 * LinesItemClickListener that reports that row's position and name through callBack. The adapter
 * never changes slPosition itself, so whoever owns it must set the field and rebind the rows.
 */
package com.valvatec.vpn.fast.universe.viewpage.lines;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.vpn.fast.universe.R;
import com.valvatec.vpn.fast.universe.databean.ProxyBean;
import com.valvatec.vpn.fast.universe.tools.UtilExt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LinesAdapter extends RecyclerView.Adapter {
    /**
     * Receives the position and name of a clicked row; LinesItemClickListener invokes it.
     */
    public final Function2 callBack;
    public final Context context;
    /**
     * The list passed to the constructor, kept by reference, so refilling that list elsewhere
     * changes what is shown once the adapter is notified.
     */
    public final List data;
    /**
     * Index of the highlighted row; it defaults to 0, so the first row is marked until set, and a
     * value outside 0..size-1 highlights no row.
     */
    public int slPosition;

    public LinesAdapter(Context context, ArrayList arrayList, Function2<? super Integer, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "data");
        this.context = context;
        this.data = arrayList;
        this.callBack = callBack;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.data.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_nu_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(context).inflate(R.…m_nu_layout,parent,false)");
        return new ViewHolder(itemView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder linesViewHolder = (ViewHolder) holder;
        List list = this.data;
        int showLineFlag = UtilExt.showLineFlag(((ProxyBean) list.get(position)).getDmName());
        linesViewHolder.itemLogo.setImageResource(showLineFlag);
        String dmName = ((ProxyBean) list.get(position)).getDmName();
        TextView lineName = linesViewHolder.lineName;
        lineName.setText(dmName);
        // Both branches are needed because holders are recycled, so a view bound earlier as
        // selected must have its selected state and drawable cleared.
        if (position == this.slPosition) {
            lineName.setSelected(true);
            lineName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.selected, 0);
        } else {
            lineName.setSelected(false);
            lineName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        // The position is captured at bind time, so the listener reports that index until the row
        // is bound again.
        linesViewHolder.itemView.setOnClickListener(new LinesItemClickListener(this, position));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView lineName;
        public final ImageView itemLogo;

        public ViewHolder(View view) {
            super(view);
            this.lineName = (TextView) view.findViewById(R.id.tv_item_name);
            this.itemLogo = (ImageView) view.findViewById(R.id.iv_item_logo);
        }
    }
}
