/*
 * Persistence access to dictionary entries: the generic JPA DAO operations on TDic keyed by Long,
 * plus its entity manager and a paged search with total count.
 */
package com.ralvalor.dic.ui.dao;

import com.googlecode.genericdao.dao.jpa.GenericDAO;
import com.googlecode.genericdao.search.Search;
import com.ralvalor.dic.ui.entity.TDic;
import com.ralvalor.platform.datacenter.jpa.page.Pagination;

import javax.persistence.EntityManager;

public interface DicDao extends GenericDAO<TDic, Long> {
	public EntityManager getEntityManager();

	/**
	 * Page pageNo (from 1) of pageSize rows of the search, with the total count.
	 */
	public Pagination searchForPage(Search search, int pageSize, int pageNo);
}
