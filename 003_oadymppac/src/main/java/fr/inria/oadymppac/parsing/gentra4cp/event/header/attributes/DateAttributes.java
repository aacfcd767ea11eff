package fr.inria.oadymppac.parsing.gentra4cp.event.header.attributes;

import java.util.Date;

/**
 * The date format follows SimpleDateFormat patterns; DATE_NONE is the epoch, a shared mutable
 * Date.
 */
public interface DateAttributes 
            {

    /**
     * Use this value for the default date format.
     */
    String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Use this value for a none date.
     */
    Date DATE_NONE = new Date(0);
}
