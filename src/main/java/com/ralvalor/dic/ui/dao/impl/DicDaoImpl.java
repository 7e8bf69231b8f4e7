/*
 * Spring repository that implements the dictionary DAO on the generic JPA DAO. It sets a JPA
 * search processor at construction and takes the container's entity manager by injection.
 * searchForPage turns a 1-based page number into the 0-based page that Search expects, runs one
 * search-and-count, and wraps the rows and total in a Pagination.
 */
package com.ralvalor.dic.ui.dao.impl;

import com.googlecode.genericdao.dao.jpa.GenericDAOImpl;
import com.googlecode.genericdao.search.Search;
import com.googlecode.genericdao.search.SearchResult;
import com.googlecode.genericdao.search.jpa.JPAAnnotationMetadataUtil;
import com.googlecode.genericdao.search.jpa.JPASearchProcessor;
import com.ralvalor.dic.ui.dao.DicDao;
import com.ralvalor.dic.ui.entity.TDic;
import com.ralvalor.platform.datacenter.jpa.page.Pagination;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

@Repository
public class DicDaoImpl extends GenericDAOImpl<TDic, Long> implements DicDao {
	public DicDaoImpl() {
		setSearchProcessor(new JPASearchProcessor(new JPAAnnotationMetadataUtil()));
	}

	@Override
	@PersistenceContext
	public void setEntityManager(EntityManager entityManager) {
		super.setEntityManager(entityManager);
	}

	@Override
	public EntityManager getEntityManager() {
		return em();
	}

	@Override
	public Pagination searchForPage(Search search, int pageSize, int pageNo) {
		// Paging is set on the caller's own Search object, so if that object is reused it keeps
		// these limits.
		search.setMaxResults(pageSize);
		// Search pages count from 0, so pageNo 1 becomes page 0, and pageSize 15 with pageNo 2
		// asks for the second block of 15 rows.
		search.setPage(pageNo - 1);
		SearchResult<TDic> result = searchAndCount(search);
		return new Pagination(pageNo, pageSize, result.getTotalCount(),
				result.getResult());
	}
}
