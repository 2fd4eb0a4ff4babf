package com.dorritor.ec.app.domain.domain.entities.search;

import com.google.gson.internal.LinkedTreeMap;
import java.io.Serializable;
import java.util.List;

/**
 * A page of products found. In Java so that the goods keep a platform type: the product cards take
 * them both as LinkedTreeMap&lt;String, Any&gt; and as LinkedTreeMap&lt;String, Any?&gt;.
 */
public class SearchEntity implements Serializable {
    private List<LinkedTreeMap<String, Object>> goodsList;

    public List<LinkedTreeMap<String, Object>> getGoodsList() {
        return goodsList;
    }
}
