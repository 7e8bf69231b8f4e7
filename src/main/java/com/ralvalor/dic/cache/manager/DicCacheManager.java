/*
 * Contract for per-root dictionary views: the root entry, the entry list, a code-keyed map of
 * attribute maps and a code-to-name map, each with a matching flush method.
 */
package com.ralvalor.dic.cache.manager;

import com.ralvalor.dic.ui.entity.TDic;

import java.util.List;
import java.util.Map;

public interface DicCacheManager {
	public TDic getDicByRoot(String rootCode);

	public List<TDic> getDicListByRoot(String rootCode);

	public Map<String, Map<String, Object>> getDicMapByRoot(String rootCode);

	public Map<String, String> getDicNameMapByRoot(String rootCode);

	public void flushDicListByRoot(String rootCode);

	public void flushDicMapByRoot(String rootCode);

	public void flushDicByRoot(String rootCode);

	public void flushDicNameMapByRoot(String rootCode);
}
