/*
 * Dictionary service on DicDao using genericdao Search queries. Every write path saves or deletes
 * first and then flushes all cached views of the affected root through DicCacheUtil, so later
 * reads rebuild from the database. Queries that list entries sort by ascending id, which fixes the
 * order of the cached maps.
 */
package com.ralvalor.dic.ui.business.impl;

import com.googlecode.genericdao.search.Search;
import com.ralvalor.dic.cache.DicCacheUtil;
import com.ralvalor.dic.ui.business.DicBusiness;
import com.ralvalor.dic.ui.dao.DicDao;
import com.ralvalor.dic.ui.entity.TDic;
import com.ralvalor.platform.datacenter.jpa.business.BaseBusiness;
import com.ralvalor.platform.datacenter.jpa.page.Pagination;
import com.ralvalor.platform.util.DateTimeUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DicBusinessImpl extends BaseBusiness implements DicBusiness {
	@Autowired
	protected DicDao dicDao;

	@Override
	public List<TDic> queryDicTreeItems(String pCode, String rCode) {
		Search search = new Search(TDic.class);
		search.addFilterEqual("parentCode", pCode);
		search.addFilterEqual("rootCode", rCode);
		search.addSortAsc("id");
		return dicDao.search(search);
	}

	@Override
	public void saveDic(TDic dic) {
		dic.setCreateTime(DateTimeUtil.getCurrentTime());
		dicDao.save(dic);

		// 清除缓存
		DicCacheUtil.flushDic(dic.getRootCode());
	}

	@Override
	public boolean checkCodeNotExist(String code, String rootCode, Long id) {
		Search search = new Search(TDic.class);
		search.addFilterEqual("code", code);
		search.addFilterEqual("rootCode", rootCode);
		// When editing, id excludes the entry itself, so saving an unchanged code still counts as
		// not existing; on create id is null and any match counts.
		if (id != null) {
			search.addFilterNotEqual("id", id);
		}
		return dicDao.count(search) == 0;
	}

	@Override
	public Pagination queryDices(TDic searchDic, Integer pageSize,
			Integer pageNo) {
		// Defaults give page 1 of 15 rows; parentCode narrows the page only when non-blank, while
		// rootCode is always filtered.
		if (pageSize == null) {
			pageSize = 15;
		}
		if (pageNo == null) {
			pageNo = 1;
		}
		Search search = new Search(TDic.class);
		if (StringUtils.isNotBlank(searchDic.getParentCode())) {
			search.addFilterEqual("parentCode", searchDic.getParentCode());
		}
		search.addFilterEqual("rootCode", searchDic.getRootCode());
		search.addSortAsc("id");
		return dicDao.searchForPage(search, pageSize, pageNo);
	}

	@Override
	public TDic getDic(Long dicId) {
		return dicDao.find(dicId);
	}

	@Override
	public void updateDic(TDic dic) {
		System.out.println(dic.getCode() + "=====" + dic.getId());
		dicDao.save(dic);
		System.out.println("*****");
		// 清除缓存
		DicCacheUtil.flushDic(dicDao.find(dic.getId()).getRootCode());
	}

	@Override
	public void delDicById(Long dicId) {
		// dicId must name an existing entry, as its code and root code are read below.
		TDic dic = dicDao.find(dicId);
		// 级联删除也可以使用级联删除的方式
		dicDao
				.getEntityManager()
				.createQuery(
						"DELETE FROM TDic dic WHERE dic.parentCode = :parentCode")
				.setParameter("parentCode", dic.getCode()).executeUpdate();

		// The bulk query above deletes only direct children whose parentCode equals this code, in
		// any root, before the entry itself is removed.
		dicDao.removeById(dicId);
		// 清除缓存
		DicCacheUtil.flushDic(dic.getRootCode());
	}

	@Override
	public List<TDic> queryDicListByRootCode(String rootCode) {
		Search search = new Search(TDic.class);
		search.addFilterEqual("rootCode", rootCode);
		search.addSortAsc("id");
		return dicDao.search(search);
	}

	@Override
	public TDic getDicByCode(String code) {
		Search search = new Search(TDic.class);
		search.addFilterEqual("code", code);
		return dicDao.searchUnique(search);
	}
}
