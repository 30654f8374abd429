// Stand-in of the BPM platform's REST bean.
package com.solsarel.bpm.beans;

public class HttpRestManager {
}
