// Stand-in for AgentWeb's com.just.agentweb.WebChromeClient (library not served): the progress / title callbacks
// of android.webkit.WebChromeClient, for subclassing.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
