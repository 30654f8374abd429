// Stand-in of the BPM platform: the input kinds of the process designer.
package com.solsarel.util.annotations.enums;

public enum ActionHandlerFieldType {
  TEXT, RADIO_GROUP
}
