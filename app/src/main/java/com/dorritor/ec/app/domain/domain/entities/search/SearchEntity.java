/*
 * Holds one search result page as plain public fields with no logic, so each reader null-checks
 * what it uses; numbers are boxed Integers, so a missing maxPrice or level reads as null, not 0.
 */
package com.dorritor.ec.app.domain.domain.entities.search;

import com.google.gson.internal.LinkedTreeMap;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A page of products from a search. goodsList holds each product as Gson's map, as the cards read
 * it; pagesum.productSum is the total count of the search; the lists name the filter choices of
 * all matches. A Java class, so that the product list
 * and the CMS cards can take the rows with their own nullability.
 */
public class SearchEntity implements Serializable {
    /**
     * Rows are string-keyed maps, so cards look values up by key and cast them; a misspelt key
     * yields null rather than a compile error.
     */
    public List<LinkedTreeMap<String, Object>> goodsList;
    public Map<String, Object> pagesum;
    public String categoryCode;
    public String specialEditionFlag;
    public String storeName;
    public LinkedTreeMap<String, String> bmList;
    public List<String> sexList;
    public Integer maxPrice;
    public Integer minPrice;
    public List<CategoryItem> categoryList;
    public List<String> sizeList;
    public List<String> colorList;
    public List<String> identityList;

    /** A category of the result, with its level (1 at the top). */
    public static class CategoryItem implements Serializable {
        public String categoryCode;
        public String categoryName;
        public Integer level;
    }
}
