package com.zaltatro.ultimatetv.entity;

import java.util.List;

/**
 * One page of a paged list answer: the items of the page, and the page number and page size that
 * the request asked for, which the SDK writes back onto the parsed answer.
 */
public interface IPage<T> {

    List<T> getList();

    /**
     * The number of items on this page, 0 when the answer held no list.
     */
    int getListSize();

    void setPage(int page);

    void setPagesize(int pagesize);
}
