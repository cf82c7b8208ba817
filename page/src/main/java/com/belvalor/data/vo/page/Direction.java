/*
 * Ordering direction with two constants, ascending and descending.
 */
package com.belvalor.data.vo.page;

import java.io.Serializable;

public enum Direction implements Serializable {
    ASC, DESC;
}
