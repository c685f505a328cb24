/*
 * Static helpers for a shopping cart held as a list of groups, each holding a product list. They
 * flip group and child selection flags and keep the two levels consistent. They total the count
 * and money of selected lines, of one shop or of one product, using DecimalUtil string arithmetic.
 * They join ids, prices or quantities into comma-separated strings and remove selected lines from
 * the list. Persistence calls are forwarded to the ShoppingCartDao singleton. Selection methods
 * change the passed list in place and return a flag the caller can give to checkItem to redraw a
 * check icon; the class keeps no state of its own.
 */
package com.cyrira.utils.listener;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrira.R;
import com.cyrira.component.bean.ShoppingCartBean;
import com.cyrira.component.bean.ShoppingCartData;
import com.cyrira.utils.BaseUtils;
import com.cyrira.utils.DecimalUtil;
import com.cyrira.utils.ShoppingCartDao;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartBiz {
    /**
     * 功能描述：全选 |反选 按钮点击事件
     * @param listGoods ;
     * @param isSelectAll 全选|反选
     */
    public static boolean selectAll(List<ShoppingCartData> listGoods, boolean isSelectAll, ImageView ivCheck) {
        // The argument is the current select-all state and the new state is its negation, so
        // calling with true clears every group and child, and calling with false selects them all.
        boolean isSelectAll1 = !isSelectAll;

        // The icon is redrawn from the new state before the data is changed.
        checkItem(isSelectAll1, ivCheck);
        for (int i = 0; i < listGoods.size(); i++) {
            listGoods.get(i).setGroupSelected(isSelectAll1);
            for (int j = 0; j < listGoods.get(i).getProductInfoList().size(); j++) {
                listGoods.get(i).getProductInfoList().get(j).setChildSelected(isSelectAll1);
            }
        }
        // The new state is returned so the caller can store it and pass it back as the current
        // state on the next click.
        return isSelectAll1;
    }

    /**
     * 功能描述：判断所有主项是否都被选择
     * @param listGoods ;
     */
    private static boolean isSelectAllGroup(List<ShoppingCartData> listGoods) {
        // Returns true for an empty list, because no group can fail the check.
        for (int i = 0; i < listGoods.size(); i++) {
            boolean isSelectGroup = listGoods.get(i).isGroupSelected();
            if (!isSelectGroup) {
                return false;
            }
        }
        return true;
    }

    /**
     * 功能描述：判断所有子项是否都被选择
     * @param listProduct ;
     */

    private static boolean isSelectAllChild(List<ShoppingCartData.ProductInfoListBean> listProduct) {
        // Stops at the first unselected child; an empty product list yields true.
        for (int i = 0; i < listProduct.size(); i++) {
            boolean isSelectGroup = listProduct.get(i).isChildSelected();
            if (!isSelectGroup) {
                return false;
            }
        }
        return true;
    }


    /**
     * 功能描述：子项被选择的点击事件
     * @param listGoods ;
     */
    public static boolean selectOne(List<ShoppingCartData> listGoods, int groupPosition, int childPosition) {
        // Flips one child, then rebuilds its group flag from all the group's children, so a group
        // stays selected only while every child is. For example, deselecting one of three selected
        // children clears the group flag.
        boolean isSelect = !listGoods.get(groupPosition).getProductInfoList().get(childPosition).isChildSelected();
        listGoods.get(groupPosition).getProductInfoList().get(childPosition).setChildSelected(isSelect);
        boolean isSelectCurrentGroup = isSelectAllChild(listGoods.get(groupPosition).getProductInfoList());
        listGoods.get(groupPosition).setGroupSelected(isSelectCurrentGroup);
        // The result tells the caller whether the select-all control should now show as checked.
        return isSelectAllGroup(listGoods);
    }


    /**
     * 功能描述：主项点击选择事件
     * @param listGoods ;
     */
    public static boolean selectGroup(List<ShoppingCartData> listGoods, int groupPosition) {
        // Works in the opposite direction to selectOne: the group's new flag is copied down to
        // every child in it.
        boolean isSelect = !listGoods.get(groupPosition).isGroupSelected();
        listGoods.get(groupPosition).setGroupSelected(isSelect);
        for (int i = 0; i < listGoods.get(groupPosition).getProductInfoList().size(); i++) {
            listGoods.get(groupPosition).getProductInfoList().get(i).setChildSelected(isSelect);
        }
        return isSelectAllGroup(listGoods);
    }


    /**
     * Only swaps the drawable and hands the flag back unchanged, so the call can be used inside an
     * assignment.
     */
    public static boolean checkItem(boolean isSelect, ImageView ivCheck) {

        if (isSelect) {
            ivCheck.setImageResource(R.mipmap.ic_checked);
        } else {
            ivCheck.setImageResource(R.mipmap.ic_uncheck);
        }
        return isSelect;
    }

    /**
     * 功能描述：返回选中的商品数量和总钱数
     * =======================================================================================
     *
     * @param listGoods
     * @return
     */
    public static String[] getShoppingCount(List<ShoppingCartData> listGoods) {
        // Index 0 holds the number of selected product lines, not units, and index 1 holds the sum
        // of price times quantity. Both start at "0", so an empty or fully unselected cart gives
        // {"0","0"}.
        String[] infos = new String[2];
        String selectedCount = "0";
        String selectedMoney = "0";
        for (int i = 0; i < listGoods.size(); i++) {
            for (int j = 0; j < listGoods.get(i).getProductInfoList().size(); j++) {
                boolean isSelected = listGoods.get(i).getProductInfoList().get(j).isChildSelected();
                if (isSelected) {
                    String price = listGoods.get(i).getProductInfoList().get(j).getProduct_price_yuan() + "";  // 单品钱数
                    String num = listGoods.get(i).getProductInfoList().get(j).getShoppingCartInfo().getProduct_num() + "";// 选中的商品数
                    String countMoney = DecimalUtil.multiply(price, num);             //单品合计
                    selectedMoney = DecimalUtil.add(selectedMoney, countMoney);       //所有合计
                    // Adds one per selected line whatever its quantity. For example, a line of 2
                    // at 3.5 and a line of 1 at 10 give a count of 2 and a money value of
                    // DecimalUtil's sum of 7 and 10.
                    selectedCount = DecimalUtil.add(selectedCount, 1 + "");//被选中的商品数
                }
            }
        }
        infos[0] = selectedCount;
        infos[1] = selectedMoney;
        return infos;
    }


    /**
     * 功能描述：获取店里的总数量与总价
     *
     * @param listGoods
     * @param shop_id
     * @return
     */
    public static String[] getStoreShopping(List<ShoppingCartData> listGoods, String shop_id) {
        String[] infos = new String[2];
        String selectedCount = "0";
        String selectedMoney = "0";
        for (int i = 0; i < listGoods.size(); i++) {
            for (int j = 0; j < listGoods.get(i).getProductInfoList().size(); j++) {
                // Matches every line in any group whose shop id equals shop_id, whether or not it
                // is selected.
                if (listGoods.get(i).getProductInfoList().get(j).getShop_id().equals(shop_id)) {
                    // The price is trimmed of trailing zeros before multiplying, unlike in
                    // getShoppingCount.
                    String price = subZeroAndDot(listGoods.get(i).getProductInfoList().get(j).getProduct_price_yuan()) + "";  // 单品钱数
                    String num = listGoods.get(i).getProductInfoList().get(j).getShoppingCartInfo().getProduct_num() + "";// 商品数
                    String countMoney = DecimalUtil.multiply(price, num);             //单品合计
                    selectedMoney = DecimalUtil.add(selectedMoney, countMoney);       //所有合计
                    // Unlike getShoppingCount, this count sums quantities, so lines of 2 and 3
                    // units give 5.
                    selectedCount = DecimalUtil.add(selectedCount, num + "");//商品总数
                }
            }
        }
        infos[0] = selectedCount;
        infos[1] = selectedMoney;
        return infos;
    }

    /**
     * 功能描述：使用java正则表达式去掉多余的.与0
     *
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s) {
        // Trimming applies only when a dot appears after the first character, so an integer string
        // such as "100" keeps its zeros.
        if(s.indexOf(".") > 0){
            // The two replacements first strip the trailing zeros and then a dot left at the end.
            // For example, "12.50" becomes "12.5" and "12.00" becomes "12".
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }


    /**
     * 功能描述：获取某商品的数量与总价
     *
     * @return
     */
    public static String[] getStoreProduct(List<ShoppingCartData> listGoods, String product_id) {
        String[] infos = new String[2];
        String selectedCount = "0";
        String selectedMoney = "0";
        for (int i = 0; i < listGoods.size(); i++) {
            for (int j = 0; j < listGoods.get(i).getProductInfoList().size(); j++) {
                // If several lines share the product id, the last match overwrites the earlier
                // ones rather than adding to them.
                if (listGoods.get(i).getProductInfoList().get(j).getProduct_id().equals(product_id)) {
                    selectedCount = listGoods.get(i).getProductInfoList().get(j).getShoppingCartInfo().getProduct_num() + "";// 商品数
                    String price = subZeroAndDot(listGoods.get(i).getProductInfoList().get(j).getProduct_price_yuan());//单价
                    selectedMoney = DecimalUtil.multiply(price, selectedCount);//单品的总价
                }
            }
            // These assignments sit inside the outer loop, so an empty list returns an array
            // holding two nulls, not "0" strings.
            infos[0] = selectedCount;
            infos[1] = selectedMoney;
        }
        return infos;
    }


    /**
     * 功能描述：获取购物车选中物品的productIDs
     *
     * @param listGoods
     * @return
     */
    public static String getOrderProductIds(List<ShoppingCartData> listGoods, boolean isStore) {
        // This method and the prices and nums methods below walk the list in the same order with
        // the same filter, so the i-th entries of the three strings describe the same line.
        StringBuilder productIds = new StringBuilder();
        for (int i = 0; i < listGoods.size(); i++) {
            for (int j = 0; j < listGoods.get(i).getProductInfoList().size(); j++) {
                boolean isSelected = listGoods.get(i).getProductInfoList().get(j).isChildSelected();
                // With isStore true only selected lines are appended; with false every line is
                // appended regardless of selection.
                if (isStore) {
                    if (isSelected) {
                        String product_id = listGoods.get(i).getProductInfoList().get(j).getProduct_id();
                        productIds.append(product_id).append(",");
                    }
                } else {
                    String product_id = listGoods.get(i).getProductInfoList().get(j).getProduct_id();
                    productIds.append(product_id).append(",");
                }
            }
        }
        // Removes the trailing comma. If nothing was appended, substring(0, -1) throws
        // StringIndexOutOfBoundsException, so at least one line must pass the filter.
        return productIds.toString().substring(0, productIds.length() - 1);
    }


    /**
     * 功能描述：获取购物车选中物品的product_prices
     *
     * @param listGoods
     * @return
     */
    public static String getOrderProduct_prices(List<ShoppingCartData> listGoods, boolean isStore) {
        StringBuilder productPrices = new StringBuilder();
        for (int i = 0; i < listGoods.size(); i++) {
            for (int j = 0; j < listGoods.get(i).getProductInfoList().size(); j++) {
                boolean isSelected = listGoods.get(i).getProductInfoList().get(j).isChildSelected();
                if (isStore) {
                    if (isSelected) {
                        // Reads getProduct_price, not the getProduct_price_yuan getter that the
                        // totals use.
                        String productPrice = listGoods.get(i).getProductInfoList().get(j).getProduct_price() + "";
                        productPrices.append(productPrice).append(",");
                    }
                } else {
                    String productPrice = listGoods.get(i).getProductInfoList().get(j).getProduct_price() + "";
                    productPrices.append(productPrice).append(",");
                }
            }
        }
        // Like the ids method, this needs at least one appended entry, or substring(0, -1) throws.
        return productPrices.toString().substring(0, productPrices.length() - 1);
    }


    /**
     * 功能描述：获取购物车选中物品的product_nums
     *
     * @param listGoods
     * @return
     */
    public static String getOrderProductNums(List<ShoppingCartData> listGoods, boolean isStore) {
        StringBuilder productNums = new StringBuilder();
        for (int i = 0; i < listGoods.size(); i++) {
            for (int j = 0; j < listGoods.get(i).getProductInfoList().size(); j++) {
                boolean isSelected = listGoods.get(i).getProductInfoList().get(j).isChildSelected();
                if (isStore) {
                    if (isSelected) {
                        String productNum = listGoods.get(i).getProductInfoList().get(j).getShoppingCartInfo().getProduct_num() + "";
                        productNums.append(productNum).append(",");
                    }
                } else {
                    String productNum = listGoods.get(i).getProductInfoList().get(j).getShoppingCartInfo().getProduct_num() + "";
                    productNums.append(productNum).append(",");
                }
            }
        }
        // Like the ids method, this needs at least one appended entry, or substring(0, -1) throws.
        return productNums.toString().substring(0, productNums.length() - 1);
    }


    /**
     * 判断是否有商品被选中
     */
    public static boolean hasSelectedGoods(List<ShoppingCartData> listGoods) {
        // Relies on getShoppingCount leaving its count at the initial "0" when no line is
        // selected; any selected line makes it a non-"0" sum.
        String count = getShoppingCount(listGoods)[0];
        return !"0".equals(count);
    }


    /**
     * 功能描述：添加商品到购物车中和数据库
     *
     * @param productID 商品id
     * @param num       商品数量
     */
    public static void addGoodToCart(String productID, String num) {
        // Only the DAO is written here; no in-memory cart list is touched.
        ShoppingCartDao.getInstance().saveShoppingInfo(productID, num);
    }

    /**
     * 功能描述：删除购物车数据库中的商品
     *
     * @param productID 商品id
     */
    public static void delGood(String productID) {
        ShoppingCartDao.getInstance().deleteShoppingInfo(productID);
    }

    /**
     * 功能描述：删除被选中的商品
     *
     * @param listGoods 商品数据
     */
    public static void delSelectGoods(List<ShoppingCartData> listGoods) {
        // 倒序遍历，删除时不影响未遍历的下标
        for (int i = listGoods.size() - 1; i >= 0; i--) {
            for (int j = listGoods.get(i).getProductInfoList().size() - 1; j >= 0; j--) {
                boolean isSelected = listGoods.get(i).getProductInfoList().get(j).isChildSelected();
                if (isSelected) {
                    listGoods.get(i).getProductInfoList().remove(j);
                    int size = listGoods.get(i).getProductInfoList().size();
                    // A list can empty only once j has reached 0, so the inner loop ends right
                    // after a group is removed. A group is dropped only when it is empty and its
                    // own flag is set; an empty group whose flag is clear stays in the list.
                    if (size == 0) {
                        boolean isGroupSelected = listGoods.get(i).isGroupSelected();
                        if (isGroupSelected) {
                            listGoods.remove(i);
                        }
                    }
                }
            }
        }
    }


    public static void addOrReduceGoodsNum(OnShoppingCartChangeListener mChangeListener, String cart_id, int product_num,
                                           String price, int addAndSubtract, TextView tvNum) {
        // Shows the new quantity in the view at once, then leaves the cart change to the
        // listener's updateShopCar, passing the quantity as a string.
        tvNum.setText("" + product_num);
        Log.e("---num", "" + product_num);
        mChangeListener.updateShopCar(cart_id,BaseUtils.subZeroAndDot(String.valueOf(product_num)), price,addAndSubtract);
    }



    /**
     * 功能描述：修改数据库中某条记录数量
     *
     * @param productID 商品id
     * @param num       商品数量
     */
    public static void updateGoodsNumber(String productID, String num) {
        // Changes only the stored record for productID; in-memory lists are refreshed separately,
        // for example through updateShopList.
        ShoppingCartDao.getInstance().updateGoodsNum(productID, num);
    }


    /**
     * 功能描述：获取商品个数
     */
    public static int getGoodsCount() {
        // Returns whatever count ShoppingCartDao reports; nothing is computed here.
        return ShoppingCartDao.getInstance().getGoodsCount();
    }

    public static List<String> getAllProductID() {
        // Returns the DAO's product id list as it stands.
        return ShoppingCartDao.getInstance().getProductList();
    }


    /**
     * 功能描述：按数据库记录修改商品数量
     */
    public static void updateShopList(List<ShoppingCartBean> list)
    {
        // A null list is ignored, and null groups, goods lists and goods entries are each skipped
        // on their own, so partial data does not stop the loop.
        if (list == null)
        {
            return;
        }
        for (int i = 0; i < list.size(); i ++)
        {
            ShoppingCartBean scb = list.get(i);
            if (scb == null)
            {
                continue;
            }
            ArrayList<ShoppingCartBean.Goods> list2 = scb.getGoods();
            if (list2 == null)
            {
                continue;
            }
            for (int j = 0; j < list2.size(); j++)
            {
                ShoppingCartBean.Goods goods = list2.get(j);
                if (goods == null)
                {
                    continue;
                }
                String productID = goods.getProductID();

                // Each goods quantity is replaced with the number stored for its product id. What
                // comes back for an id with no stored record depends on ShoppingCartDao.
                String num = ShoppingCartDao.getInstance().getNumByProductID(productID);
                list.get(i).getGoods().get(j).setNumber(num);
            }
        }
    }

}
