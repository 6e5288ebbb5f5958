// Stand-in for the Baidu search SDK (com.baidu.mapapi.search), which no registry serves: a keyword
// suggestion answer (nothing in the app requests suggestions, so none is ever made).
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;

public class SuggestionResult extends SearchResult {
}
