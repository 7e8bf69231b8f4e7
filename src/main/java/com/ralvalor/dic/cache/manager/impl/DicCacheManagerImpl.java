/*
 * Builds each per-root dictionary view from DicBusiness and stores it in the Spring cache dicCache
 * under the root code plus a view suffix, such as 01_DicMap for root 01. Each flush method evicts
 * exactly the key its getter writes, and its body only logs. Spring applies caching and eviction
 * around the call, so calls must go through the bean rather than from inside this class.
 */
package com.ralvalor.dic.cache.manager.impl;

import com.ralvalor.dic.cache.manager.DicCacheManager;
import com.ralvalor.dic.ui.business.DicBusiness;
import com.ralvalor.dic.ui.entity.TDic;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Component;

@Component
public class DicCacheManagerImpl implements DicCacheManager {
	private Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	private DicBusiness dicBusiness;

	@Override
	@Cacheable(value = "dicCache", key = "#rootCode + '_RootDic'")
	public TDic getDicByRoot(String rootCode) {
		// Looks the root entry up by its code alone, not filtered by any root.
		return dicBusiness.getDicByCode(rootCode);
	}

	@Override
	@Cacheable(value = "dicCache", key = "#rootCode + '_Dic'")
	public List<TDic> getDicListByRoot(String rootCode) {
		return dicBusiness.queryDicListByRootCode(rootCode);
	}

	@Override
	@Cacheable(value = "dicCache", key = "#rootCode + '_DicMap'")
	public Map<String, Map<String, Object>> getDicMapByRoot(String rootCode) {
		// LinkedHashMap keeps the query's ascending-id order; if two entries share a code, the
		// later one replaces the earlier.
		Map<String, Map<String, Object>> result = new LinkedHashMap<String, Map<String, Object>>();
		Map<String, Object> dicMap = null;
		for (TDic dic : dicBusiness.queryDicListByRootCode(rootCode)) {
			dicMap = new LinkedHashMap<String, Object>();
			dicMap.put("id", dic.getId());
			dicMap.put("code", dic.getCode());
			dicMap.put("parentCode", dic.getParentCode());
			dicMap.put("name", dic.getName());
			// Every entry starts unchecked; DicCacheUtil sets checked for selected codes on the
			// returned map.
			dicMap.put("checked", false);
			result.put(dic.getCode(), dicMap);
		}
		return result;
	}

	@Override
	@Cacheable(value = "dicCache", key = "#rootCode + '_DicNameMap'")
	public Map<String, String> getDicNameMapByRoot(String rootCode) {
		Map<String, String> dicNameMap = new LinkedHashMap<>();
		for (TDic dic : dicBusiness.queryDicListByRootCode(rootCode)) {
			// Same id order and last-wins rule for duplicate codes as the attribute map above.
			dicNameMap.put(dic.getCode(), dic.getName());
		}
		return dicNameMap;
	}

	@Override
	@CacheEvict(value = "dicCache", key = "#rootCode + '_Dic'")
	public void flushDicListByRoot(String rootCode) {
		logger.debug("=====清除flushDicListByRoot==" + rootCode);
	}

	@Override
	@CacheEvict(value = "dicCache", key = "#rootCode + '_DicMap'")
	public void flushDicMapByRoot(String rootCode) {
		logger.debug("=====清除flushDicMapByRoot==" + rootCode);
	}

	@Override
	@CacheEvict(value = "dicCache", key = "#rootCode + '_RootDic'")
	public void flushDicByRoot(String rootCode) {
		logger.debug("=====清除flushDicByRoot==" + rootCode);
	}

	@Override
	@CacheEvict(value = "dicCache", key = "#rootCode + '_DicNameMap'")
	public void flushDicNameMapByRoot(String rootCode) {
		logger.debug("=====清除flushDicNameMapByRoot==" + rootCode);
	}
}
