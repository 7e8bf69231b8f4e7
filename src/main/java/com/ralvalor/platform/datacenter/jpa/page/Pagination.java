/*
 * Holder of one query page, built once by the constructor and read only through its getters.
 */
package com.ralvalor.platform.datacenter.jpa.page;

import java.util.List;

/**
 * One page of a query: page pageNo (from 1) of pageSize rows, and the count of all rows.
 */
public class Pagination {
	private int pageNo;
	private int pageSize;
	/**
	 * Counts all matching rows, not just those in list: 17 rows with pageSize 15 give list size 2
	 * on page 2 but a totalCount of 17.
	 */
	private int totalCount;
	private List<?> list;

	public Pagination(int pageNo, int pageSize, int totalCount, List<?> list) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.totalCount = totalCount;
		this.list = list;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public List<?> getList() {
		return list;
	}
}
