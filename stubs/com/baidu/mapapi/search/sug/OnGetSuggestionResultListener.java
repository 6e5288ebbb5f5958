// Stand-in for the Baidu search SDK (com.baidu.mapapi.search), which no registry serves: receives keyword
// suggestion answers.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
