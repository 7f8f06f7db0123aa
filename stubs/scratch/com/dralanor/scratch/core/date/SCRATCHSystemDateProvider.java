// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the system clock.
package com.dralanor.scratch.core.date;

import java.util.Date;

public class SCRATCHSystemDateProvider implements SCRATCHDateProvider {
    @Override public Date now() { return new Date(); }
}
