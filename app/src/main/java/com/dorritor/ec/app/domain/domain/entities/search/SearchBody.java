/*
 * Holds a mutable product-search request, the input that doSearch, doClassifySearch and
 * getBundleList take. Each filter starts in an empty form rather than null: the category codes and
 * storeCode are empty strings, the filter lists are empty and the price range is 0 to 0, while
 * stockFilter starts as "warehouse" and rank as "overall". Only description, insiteDescription,
 * categoryCode, productCodeList and pageInfo start null.
 */
package com.dorritor.ec.app.domain.domain.entities.search;

import java.util.ArrayList;
import java.util.List;

/**
 * The product search request: keyword, category, bundle codes, filters, sort and page. A Java bean,
 * because the product-list page both assigns its fields and calls their setters.
 */
public class SearchBody {
    private String description;
    private String insiteDescription;
    private String categoryCode;
    /**
     * productCodeList is typed ArrayList rather than List, so a Kotlin List has to be copied into
     * an ArrayList before it can be set.
     */
    private ArrayList<String> productCodeList;
    private String topCategoryCode = "";
    private String levelOneCategoryCode = "";
    private String levelTwoCategoryCode = "";
    private String levelThreeCategoryCode = "";
    /**
     * The filter lists start as empty mutable lists and the getters hand back these same objects,
     * so adding to getSize() changes the request itself.
     */
    private List<String> size = new ArrayList<>();
    private List<String> color = new ArrayList<>();
    private List<String> identity = new ArrayList<>();
    private List<String> material = new ArrayList<>();
    private List<String> season = new ArrayList<>();
    /**
     * Each body gets its own PriceRange, so changing one body's range through its getter leaves
     * every other body's range alone.
     */
    private PriceRange priceRange = new PriceRange(0, 0, "");
    private String stockFilter = "warehouse";
    private String storeCode = "";
    private String rank = "overall";
    /**
     * pageInfo has no default; for the second page of 20, PageInfo(2, 20) asks for rows 21 to 40,
     * since pages count from 1.
     */
    private PageInfo pageInfo;

    /**
     * The accessors add no checks or copies: a getter returns the field itself and a setter stores
     * whatever it is given, null included.
     */
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getInsiteDescription() { return insiteDescription; }
    public void setInsiteDescription(String insiteDescription) { this.insiteDescription = insiteDescription; }
    public String getCategoryCode() { return categoryCode; }
    public void setCategoryCode(String categoryCode) { this.categoryCode = categoryCode; }
    public ArrayList<String> getProductCodeList() { return productCodeList; }
    public void setProductCodeList(ArrayList<String> productCodeList) { this.productCodeList = productCodeList; }
    public String getTopCategoryCode() { return topCategoryCode; }
    public void setTopCategoryCode(String topCategoryCode) { this.topCategoryCode = topCategoryCode; }
    public String getLevelOneCategoryCode() { return levelOneCategoryCode; }
    public void setLevelOneCategoryCode(String levelOneCategoryCode) { this.levelOneCategoryCode = levelOneCategoryCode; }
    public String getLevelTwoCategoryCode() { return levelTwoCategoryCode; }
    public void setLevelTwoCategoryCode(String levelTwoCategoryCode) { this.levelTwoCategoryCode = levelTwoCategoryCode; }
    public String getLevelThreeCategoryCode() { return levelThreeCategoryCode; }
    public void setLevelThreeCategoryCode(String levelThreeCategoryCode) { this.levelThreeCategoryCode = levelThreeCategoryCode; }
    public List<String> getSize() { return size; }
    public void setSize(List<String> size) { this.size = size; }
    public List<String> getColor() { return color; }
    public void setColor(List<String> color) { this.color = color; }
    public List<String> getIdentity() { return identity; }
    public void setIdentity(List<String> identity) { this.identity = identity; }
    public List<String> getMaterial() { return material; }
    public void setMaterial(List<String> material) { this.material = material; }
    public List<String> getSeason() { return season; }
    public void setSeason(List<String> season) { this.season = season; }
    public PriceRange getPriceRange() { return priceRange; }
    public void setPriceRange(PriceRange priceRange) { this.priceRange = priceRange; }
    public String getStockFilter() { return stockFilter; }
    public void setStockFilter(String stockFilter) { this.stockFilter = stockFilter; }
    public String getStoreCode() { return storeCode; }
    public void setStoreCode(String storeCode) { this.storeCode = storeCode; }
    public String getRank() { return rank; }
    public void setRank(String rank) { this.rank = rank; }
    public PageInfo getPageInfo() { return pageInfo; }
    public void setPageInfo(PageInfo pageInfo) { this.pageInfo = pageInfo; }
}
