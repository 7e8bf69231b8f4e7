/*
 * Service contract for dictionary entries: tree and paged queries, CRUD by id, per-root code
 * uniqueness checking, and lookups by root code or code, which back the dictionary caches.
 */
package com.ralvalor.dic.ui.business;

import com.ralvalor.dic.ui.entity.TDic;
import com.ralvalor.platform.datacenter.jpa.page.Pagination;

import java.util.List;

public interface DicBusiness
{
	public List<TDic> queryDicTreeItems(String pCode, String rCode);

	public Pagination queryDices(TDic searchDic, Integer pageSize,
			Integer pageNo);

	public void saveDic(TDic dic);

	public boolean checkCodeNotExist(String code, String rootCode, Long id);
	
	public TDic getDic(Long dicId);
	
	public void updateDic(TDic dic);
	
	public void delDicById(Long dicId);
	
	public List<TDic> queryDicListByRootCode(String rootCode);
	
	public TDic getDicByCode(String code);
}
