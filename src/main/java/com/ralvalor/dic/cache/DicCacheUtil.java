/*
 * Static facade over the Spring-managed DicCacheManager, so code outside Spring injection, such as
 * the template directives and the business layer, can read the per-root dictionary caches and
 * evict them after writes.
 */
package com.ralvalor.dic.cache;

import com.ralvalor.dic.cache.manager.DicCacheManager;
import com.ralvalor.dic.ui.entity.TDic;
import com.ralvalor.platform.core.spring.SpringBeanUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class DicCacheUtil {
	private static DicCacheManager dicCacheManager;
	static {
		dicCacheManager = SpringBeanUtil.getBean(DicCacheManager.class);
	}

	public static TDic getDicByRoot(String rootCode) {
		return dicCacheManager.getDicByRoot(rootCode);
	}

	public static List<TDic> getDicListByRoot(String rootCode) {
		return dicCacheManager.getDicListByRoot(rootCode);
	}

	public static Map<String, Map<String, Object>> getDicMapByRoot(
			String rootCode) {
		return dicCacheManager.getDicMapByRoot(rootCode);
	}

	public static Map<String, Map<String, Object>> getDicMapByRoot(
			String rootCode, String value) {
		Map<String, Map<String, Object>> result = dicCacheManager
				.getDicMapByRoot(rootCode);
		// value holds codes joined by &, e.g. "01&03" marks entries 01 and 03 as checked; codes
		// not present in the map are ignored.
		if (StringUtils.isNotBlank(value)) {
			String[] values = value.split("&");
			for (String val : values) {
				Map<String, Object> dicMap = result.get(val);
				if (dicMap != null) {
					dicMap.put("checked", true);
				}
			}
		}
		return result;
	}

	public static String getDicName(String rootCode, String code) {
		Map<String, String> nameMap = dicCacheManager
				.getDicNameMapByRoot(rootCode);
		// Yields "" only when the manager returns no map; an unknown code in an existing map gives
		// null.
		if (nameMap != null) {
			return nameMap.get(code);
		}
		return "";
	}

	public static Map<String, String> getDicNameMapByRoot(String rootCode) {
		return dicCacheManager.getDicNameMapByRoot(rootCode);
	}

	public static void flushDic(String rootCode) {
		// 清除字典列表
		dicCacheManager.flushDicListByRoot(rootCode);
		// 清除Map结构字典列表
		dicCacheManager.flushDicMapByRoot(rootCode);
		// 清除根节点
		dicCacheManager.flushDicByRoot(rootCode);
		// 清除字典code-name map
		dicCacheManager.flushDicNameMapByRoot(rootCode);
	}

}
