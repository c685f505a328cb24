/*
 * Shows the shopping cart as shop groups with product children and keeps ticks, quantities and
 * deletions in step with the fragment. setList takes the fragment's list, works out whether every
 * shop is ticked and reports that and the data through the listener. One shared click listener
 * serves the select-all tick, the shop and product ticks, the plus and minus buttons and delete,
 * and finds the row from the view's tag. Selection rules live in ShoppingCartBiz, whose return
 * value becomes the new select-all flag. setOnShoppingCartChangeListener must come before setList,
 * because setList and the click handlers use the listener without a null check.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.privoto.library.utils.ImageHelper;
import com.cyrira.R;
import com.cyrira.component.bean.ShoppingCartData;
import com.cyrira.utils.BaseUtils;
import com.cyrira.utils.listener.OnShoppingCartChangeListener;
import com.cyrira.utils.listener.ShoppingCartBiz;

import java.util.ArrayList;
import java.util.List;

/**
 * Shopping-cart list: one group per shop, one child per cart line. Ticks, quantity buttons and
 * deletes change the shared list and are reported through OnShoppingCartChangeListener, so the
 * fragment can redo its totals.
 */
public class MyExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The fragment's own list (setList), so local changes are what the fragment reads back.
     */
    private List<ShoppingCartData> mListGoods = new ArrayList<>();
    private OnShoppingCartChangeListener mChangeListener;
    /**
     * State of the select-all tick; selectAll in ShoppingCartBiz inverts it.
     */
    private boolean isSelectAll = false;
    /**
     * Reassigned from ImageHelper.getDisplayBuilder on every getChildView call before the
     * placeholders are set.
     */
    protected DisplayImageOptions.Builder builder;

    public MyExpandableListAdapter(Context context) {
        this.context = context;
    }

    /**
     * An empty list counts as not all selected; otherwise any unticked shop clears the flag, e.g.
     * shops ticked, unticked, ticked give false. The flag reaches the fragment through
     * onSelectItem before the data goes out through onDataChange. A null list throws at isEmpty.
     */
    public void setList(List<ShoppingCartData> mListGoods) {
        this.mListGoods = mListGoods;
        isSelectAll = !mListGoods.isEmpty();
        for (ShoppingCartData shop : mListGoods) {
            if (!shop.isGroupSelected()) {
                isSelectAll = false;
            }
        }
        mChangeListener.onSelectItem(isSelectAll);
        setSettleInfo();
    }

    public void setOnShoppingCartChangeListener(OnShoppingCartChangeListener changeListener) {
        this.mChangeListener = changeListener;
    }

    /**
     * Handles the select-all tick of the fragment as well as the ticks and buttons of the rows.
     */
    public View.OnClickListener getAdapterListener() {
        return listener;
    }

    /**
     * Lets the fragment redo totals, the empty view and the checkout list.
     */
    private void setSettleInfo() {
        mChangeListener.onDataChange(mListGoods);
    }

    /**
     * Only reports the current flag; unlike the select-all tick branch it changes no item.
     */
    private void selectAll() {
        mChangeListener.onSelectItem(isSelectAll);
    }

    @Override
    public int getGroupCount() {
        return mListGoods.size();
    }

    /**
     * The delete branch removes a shop once its last line goes, so that path never leaves a group
     * with zero children.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return mListGoods.get(groupPosition).getProductInfoList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListGoods.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mListGoods.get(groupPosition).getProductInfoList().get(childPosition);
    }

    /**
     * Ids are plain positions, which shift after a delete; hasStableIds returns false to match.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopping_cart_group, null);
            holder = new GroupViewHolder();
            holder.ivCheckGroup = (ImageView) convertView.findViewById(R.id.ivCheckGroup);
            holder.tvShopNameGroup = (TextView) convertView.findViewById(R.id.tvShopNameGroup);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        ShoppingCartData shop = mListGoods.get(groupPosition);
        holder.tvShopNameGroup.setText(shop.getShop_name());
        ShoppingCartBiz.checkItem(shop.isGroupSelected(), holder.ivCheckGroup);
        // Rows are recycled, so the group position tag and the listener are set again on every
        // bind.
        holder.ivCheckGroup.setTag(groupPosition);
        holder.ivCheckGroup.setOnClickListener(listener);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        builder = ImageHelper.getInstance().getDisplayBuilder();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopping_cart_child, null);
            holder = new ChildViewHolder();
            holder.ivCheckGood = (ImageView) convertView.findViewById(R.id.ivCheckGood);
            holder.ivGoods = (ImageView) convertView.findViewById(R.id.ivGoods);
            holder.tvItemChild = (TextView) convertView.findViewById(R.id.tvItemChild);
            holder.tvPriceNew = (TextView) convertView.findViewById(R.id.tvPriceNew);
            holder.ivReduce = (ImageView) convertView.findViewById(R.id.ivReduce);
            holder.tvNum = (TextView) convertView.findViewById(R.id.tvNum);
            holder.ivAdd = (ImageView) convertView.findViewById(R.id.ivAdd);
            holder.tvDel = (TextView) convertView.findViewById(R.id.tvDel);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        ShoppingCartData.ProductInfoListBean product = mListGoods.get(groupPosition).getProductInfoList().get(childPosition);
        holder.tvItemChild.setText(product.getProduct_name());
        holder.tvPriceNew.setText("¥" + BaseUtils.subZeroAndDot(product.getProduct_price_yuan()));
        holder.tvNum.setText(String.valueOf(product.getShoppingCartInfo().getProduct_num()));
        ShoppingCartBiz.checkItem(product.isChildSelected(), holder.ivCheckGood);
        // Transparent placeholders keep a recycled row from showing the previous product's picture
        // while loading, or when the URL is empty or fails.
        builder.showImageForEmptyUri(R.color.transparent);
        builder.showImageOnFail(R.color.transparent);
        builder.showImageOnLoading(R.color.transparent);
        ImageHelper.getInstance().displayImage(product.getProduct_image_url(), holder.ivGoods, builder.build());
        // "group,child" tells the shared listener which line was tapped.
        String tag = groupPosition + "," + childPosition;
        holder.ivCheckGood.setTag(tag);
        holder.ivAdd.setTag(tag);
        holder.ivReduce.setTag(tag);
        holder.tvDel.setTag(tag);
        holder.ivCheckGood.setOnClickListener(listener);
        holder.ivAdd.setOnClickListener(listener);
        holder.ivReduce.setOnClickListener(listener);
        holder.tvDel.setOnClickListener(listener);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable as list items, so taps act only through the row's own
        // buttons.
        return false;
    }

    /**
     * Shared by the rows and the fragment's select-all tick, so it tells them apart by view id and
     * reads positions from the tags set at bind time.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivSelectAll:
                    // selectAll gets the current flag and the tapped image and returns the new
                    // flag; then the totals are redone and every row redrawn.
                    isSelectAll = ShoppingCartBiz.selectAll(mListGoods, isSelectAll, (ImageView) v);
                    setSettleInfo();
                    notifyDataSetChanged();
                    break;
                case R.id.ivCheckGroup:
                    // The return value of selectGroup for the tagged shop becomes the select-all
                    // flag, which selectAll() then reports to the fragment.
                    isSelectAll = ShoppingCartBiz.selectGroup(mListGoods, (Integer) v.getTag());
                    selectAll();
                    setSettleInfo();
                    notifyDataSetChanged();
                    break;
                case R.id.ivCheckGood: {
                    // A tag of "1,0" splits into group 1, child 0.
                    String[] pos = ((String) v.getTag()).split(",");
                    isSelectAll = ShoppingCartBiz.selectOne(mListGoods, Integer.parseInt(pos[0]), Integer.parseInt(pos[1]));
                    selectAll();
                    setSettleInfo();
                    notifyDataSetChanged();
                    break;
                }
                case R.id.ivAdd:
                case R.id.ivReduce: {
                    String[] pos = ((String) v.getTag()).split(",");
                    ShoppingCartData.ProductInfoListBean product = mListGoods.get(Integer.parseInt(pos[0])).getProductInfoList().get(Integer.parseInt(pos[1]));
                    int num = product.getShoppingCartInfo().getProduct_num();
                    // 0 = one less, 1 = one more (OnShoppingCartChangeListener). A line does not go
                    // below 1; removing it is the delete button's job.
                    int addAndSubtract;
                    if (v.getId() == R.id.ivAdd) {
                        num++;
                        addAndSubtract = 1;
                    } else {
                        // This break leaves the switch before the model, the server call and
                        // setSettleInfo are touched, so minus at quantity 1 does nothing.
                        if (num <= 1) {
                            break;
                        }
                        num--;
                        addAndSubtract = 0;
                    }
                    // The new quantity goes into the model first, e.g. 3 becomes 4 on plus. This
                    // branch does not call notifyDataSetChanged; the count view is handed to
                    // addOrReduceGoodsNum instead.
                    product.getShoppingCartInfo().setProduct_num(num);
                    // Relies on the count TextView sharing a parent with the plus and minus
                    // buttons in item_shopping_cart_child.
                    TextView tvNum = (TextView) ((View) v.getParent()).findViewById(R.id.tvNum);
                    ShoppingCartBiz.addOrReduceGoodsNum(mChangeListener, String.valueOf(product.getShoppingCartInfo().getCart_id()),
                            num, product.getProduct_price_yuan(), addAndSubtract, tvNum);
                    setSettleInfo();
                    break;
                }
                case R.id.tvDel: {
                    String[] pos = ((String) v.getTag()).split(",");
                    int groupPosition = Integer.parseInt(pos[0]);
                    List<ShoppingCartData.ProductInfoListBean> products = mListGoods.get(groupPosition).getProductInfoList();
                    // The index is an int, so remove(int) drops the line by position and returns
                    // it; its cart id then goes out through onDelCarItem.
                    ShoppingCartData.ProductInfoListBean product = products.remove(Integer.parseInt(pos[1]));
                    // A shop without lines leaves the list.
                    if (products.isEmpty()) {
                        mListGoods.remove(groupPosition);
                    }
                    mChangeListener.onDelCarItem(String.valueOf(product.getShoppingCartInfo().getCart_id()));
                    setSettleInfo();
                    // Redrawing rebinds every row, so the tags take on the positions shifted by
                    // the removal.
                    notifyDataSetChanged();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The holders keep the row's views, found once per inflated row and stored in the row's tag.
     */
    private static class GroupViewHolder {
        ImageView ivCheckGroup;
        TextView tvShopNameGroup;
    }

    private static class ChildViewHolder {
        ImageView ivCheckGood;
        ImageView ivGoods;
        TextView tvItemChild;
        TextView tvPriceNew;
        ImageView ivReduce;
        TextView tvNum;
        ImageView ivAdd;
        TextView tvDel;
    }
}
