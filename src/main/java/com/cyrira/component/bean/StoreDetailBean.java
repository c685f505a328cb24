/*
 * Shop page data: the shop's own values, its school, the user's follow record and a list of
 * first-level directories, each holding its products. Data nests from this class to DirOneListBean
 * to ProductInfoListBean. Each product repeats its directory's one_dir_id, so it can be matched
 * back without walking the tree. Every value is read-only, money arrives as yuan strings, and only
 * the stock count is numeric.
 */
package com.cyrira.component.bean;

import java.util.List;

public class StoreDetailBean {

    private ShopInfoBean shopInfo;
    private SchoolBean school;
    private CollectFocusSubscribeInfoBean collectFocusSubscribeInfo;
    private List<DirOneListBean> dirOneList;

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public SchoolBean getSchool() {
        return school;
    }

    public CollectFocusSubscribeInfoBean getCollectFocusSubscribeInfo() {
        return collectFocusSubscribeInfo;
    }

    public List<DirOneListBean> getDirOneList() {
        return dirOneList;
    }

    /**
     * Shop header values. The money fields are yuan strings and must be parsed before they are
     * compared with a cart total.
     */
    public static class ShopInfoBean {

        private String shop_id;
        private String shop_name;
        private String shop_title_image;
        private String money_qisong_yuan;
        //	    商家起送费 元
        private String moeny_peisong_yuan;
        //	    商家配送费
        private String hui_desc;
        private String jian_desc;       //满减 "满,减"

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_title_image() {
            return shop_title_image;
        }

        public String getMoney_qisong_yuan() {
            return money_qisong_yuan;
        }

        public String getMoeny_peisong_yuan() {
            return moeny_peisong_yuan;
        }

        public String getHui_desc() {
            return hui_desc;
        }

        public String getJian_desc() {
            return jian_desc;
        }
    }

    /**
     * Carries only the school's address string.
     */
    public static class SchoolBean {

        private String address;

        public String getAddress() {
            return address;
        }
    }

    /**
     * 用户对该店铺的关注记录，未关注时为null
     */
    public static class CollectFocusSubscribeInfoBean {
    }

    /**
     * One first-level directory with its id, its name and the products listed under it.
     * getProductInfoList returns the stored list itself, so changes made by callers show up here.
     */
    public static class DirOneListBean {

        private String one_dir_id;
        private String one_dir_name;
        private List<ProductInfoListBean> productInfoList;

        public String getOne_dir_id() {
            return one_dir_id;
        }

        public String getOne_dir_name() {
            return one_dir_name;
        }

        public List<ProductInfoListBean> getProductInfoList() {
            return productInfoList;
        }

        /**
         * One product inside a directory. It carries its own copy of the directory id next to its
         * name, description, image URL and yuan price.
         */
        public static class ProductInfoListBean {

            private String product_id;
            private String product_name;
            private String product_desc;
            private String product_image_url;
            private String product_price_yuan;
            private String one_dir_id;
            /**
             * An int field defaults to 0, so a count that was never set reads the same as zero
             * stock.
             */
            private int inventory_num;      //库存

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_desc() {
                return product_desc;
            }

            public String getProduct_image_url() {
                return product_image_url;
            }

            public String getProduct_price_yuan() {
                return product_price_yuan;
            }

            public String getOne_dir_id() {
                return one_dir_id;
            }

            public int getInventory_num() {
                return inventory_num;
            }
        }
    }
}
