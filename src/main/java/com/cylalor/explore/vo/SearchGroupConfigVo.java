/*
 * Pairs a name resource id with the array of search item configs shown under it; both are set once
 * in the constructor and only read afterwards.
 */
package com.cylalor.explore.vo;

import java.io.Serializable;

public class SearchGroupConfigVo implements Serializable {

    private int nameResourcesId;
    private SearchItemConfigVo[] searchItemConfigGroup;

    public SearchGroupConfigVo(int nameResourcesId, SearchItemConfigVo[] searchItemConfigGroup){
        this.nameResourcesId=nameResourcesId;
        this.searchItemConfigGroup=searchItemConfigGroup;
    }

    public SearchItemConfigVo[] getSearchItemConfigGroup() {
        return searchItemConfigGroup;
    }

    public int getNameResourcesId() {
        return nameResourcesId;
    }
}
