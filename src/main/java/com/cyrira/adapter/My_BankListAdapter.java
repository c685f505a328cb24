/*
 * Shows the user's bank cards in a RecyclerView and reacts to a press on a card row in one of two
 * modes, chosen by the type string given at construction. With type "1", a press toggles delete
 * and edit buttons on that row; each button opens BankLIstActivirty or AddBankkaActivity for the
 * card and then rebinds every row. With any other type, a press opens TiXianActivity with the
 * card's name and id. The flags state and select belong to the adapter, not to a row, so every row
 * reads and changes the same pair.
 */
package com.cyrira.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.privoto.library.adapter.SimpleBaseRecycleViewAdapter;
import com.cyrira.R;
import com.cyrira.component.bean.BankListBean;
import com.cyrira.component.holder.BankListHolder;
import com.cyrira.ui.activity.AddBankkaActivity;
import com.cyrira.ui.activity.BankLIstActivirty;
import com.cyrira.ui.activity.TiXianActivity;

public class My_BankListAdapter extends SimpleBaseRecycleViewAdapter<BankListHolder> {

    /**
     * Flipped on each press in type "1" mode. It is shared by all rows, so a press on one row
     * changes what the next press on any row does.
     */
    boolean state = false;
    /**
     * True while no row has its buttons open. It is cleared when buttons are shown and set back by
     * a button click or by the next press.
     */
    boolean select = true;
    /**
     * Compared with "1" on every press, so it must not be null; it is also passed on as extra "i"
     * to BankLIstActivirty.
     */
    String type;

    public My_BankListAdapter(String type, Context context) {
        super(context);
        this.type = type;
    }

    @Override
    public BankListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_my_banklist_item, parent, false);
        return new BankListHolder(view);
    }

    @Override
    public void onBindViewHolder(final BankListHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final BankListBean bankListBean = (BankListBean) getItem(position);
        holder.bank_name.setText(bankListBean.getBank_name());
        holder.bank_name_sub.setText(bankListBean.getBank_name_sub());
        holder.bank_no.setText(bankListBean.getBank_no());
        // The touch listener is attached only while select is true at bind time; otherwise a
        // recycled row's old listener, which holds another card, is dropped.
        if (select) {
            holder.tixian_ll.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only ACTION_DOWN is handled, so the row reacts as soon as the finger lands,
                    // not on release.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (type.equals("1")) {
                                state = !state;
                                // Example: from state false and select true, a press makes state
                                // true and opens this row's buttons; the next press on any row
                                // makes state false and falls to the branch that closes them.
                                if (state && select) {
                                    holder.shanchu_tv.setVisibility(View.VISIBLE);
                                    holder.bianji_tv.setVisibility(View.VISIBLE);
                                    state = true;
                                    select = false;
                                    holder.shanchu_tv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            state = false;
                                            select = true;
                                            // The holder's context is cast to Activity, so the
                                            // list must be shown inside an Activity.
                                            Intent intent = new Intent(holder.itemView.getContext(), BankLIstActivirty.class);
                                            intent.putExtra("bank_id", bankListBean.getBank_id());
                                            intent.putExtra("i", type);
                                            ((Activity) holder.itemView.getContext()).startActivity(intent);
                                            holder.bianji_tv.setVisibility(View.GONE);
                                            holder.shanchu_tv.setVisibility(View.GONE);
                                            // Rebinding every row while select is true gives each
                                            // row its touch listener again, including rows that
                                            // were bound while buttons were open.
                                            notifyDataSetChanged();
                                        }
                                    });
                                    holder.bianji_tv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            state = false;
                                            select = true;
                                            Intent intent = new Intent(holder.itemView.getContext(), AddBankkaActivity.class);
                                            intent.putExtra("bank_id", bankListBean.getBank_id());
                                            intent.putExtra("a", "1");
                                            ((Activity) holder.itemView.getContext()).startActivity(intent);
                                            holder.bianji_tv.setVisibility(View.GONE);
                                            holder.shanchu_tv.setVisibility(View.GONE);
                                            notifyDataSetChanged();
                                        }
                                    });
                                } else {
                                    state = false;
                                    select = true;
                                    // This hides the buttons of the row that was just pressed and
                                    // resets both flags.
                                    holder.bianji_tv.setVisibility(View.GONE);
                                    holder.shanchu_tv.setVisibility(View.GONE);
                                }
                            } else {
                                // Outside type "1", a press picks the card: TiXianActivity gets
                                // the card's name and id, and the current Activity is finished
                                // right after starting it.
                                Intent intent = new Intent(holder.itemView.getContext(), TiXianActivity.class);
                                intent.putExtra("bank_name", bankListBean.getBank_name());
                                intent.putExtra("bank_id", bankListBean.getBank_id());
                                ((Activity) holder.itemView.getContext()).startActivity(intent);
                                ((Activity) holder.itemView.getContext()).finish();
                            }
                            break;
                    }
                    // Returning true for every action consumes the whole gesture, so no other
                    // touch or click handling on tixian_ll sees it.
                    return true;
                }
            });
        } else {
            holder.tixian_ll.setOnTouchListener(null);
        }
    }
}
