/*
 * Tests the static dictionary lookups against the seeded demo root. It checks that demo lists go
 * through the Spring cache named dicCache and that per-call checked flags do not leak into cached
 * data.
 */
package com.ralvalor.dic.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralvalor.ContextTest;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.CacheManager;

public class DicCacheUtilTest extends ContextTest {
	@Autowired
	private CacheManager cacheManager;

	@Test
	public void lookUpsReadDemoThroughDicCache() {
		assertEquals("Demo status", DicCacheUtil.getDicByRoot("demo").getName());
		assertEquals(3, DicCacheUtil.getDicListByRoot("demo").size());
		// A demo lookup leaves an entry keyed demo_Dic in dicCache.
		assertNotNull(cacheManager.getCache("dicCache").get("demo_Dic"));
		Map<String, Map<String, Object>> map = DicCacheUtil.getDicMapByRoot(
				"demo", "1&3&9");
		assertEquals(true, map.get("1").get("checked"));
		assertEquals(false, map.get("2").get("checked"));
		assertEquals(true, map.get("3").get("checked"));
		assertEquals("In progress", DicCacheUtil.getDicName("demo", "2"));
		assertEquals(Arrays.asList("Open", "In progress", "Closed"),
				new ArrayList<String>(DicCacheUtil.getDicNameMapByRoot("demo")
						.values()));
	}

	@Test
	public void checkedFlagsDoNotStayInCache() {
		// This call checks code 1; if that flag stayed in the cached maps, the next call would
		// still see 1 checked.
		DicCacheUtil.getDicMapByRoot("demo", "1");
		Map<String, Map<String, Object>> map = DicCacheUtil.getDicMapByRoot(
				"demo", "2");
		assertEquals(false, map.get("1").get("checked"));
		assertEquals(true, map.get("2").get("checked"));
		assertEquals(false, DicCacheUtil.getDicMapByRoot("demo").get("2")
				.get("checked"));
	}
}
