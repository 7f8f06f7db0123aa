// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the current date.
package com.dralanor.scratch.core.date;

import java.util.Date;

public interface SCRATCHDateProvider {
    Date now();
}
