// Stand-in for AgentWeb's com.just.agentweb.WebViewClient (library not served): the page-event callbacks of
// android.webkit.WebViewClient, for subclassing.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
