// Stand-in for the Baidu search SDK (com.baidu.mapapi.search), which no registry serves: an indoor search
// answer (the stand-in's directory has no indoor places, so none is ever made).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
