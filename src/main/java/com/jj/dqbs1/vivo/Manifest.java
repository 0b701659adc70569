/*
 * Holds this package's custom permission name as a string constant for code to reference.
 */
package com.jj.dqbs1.vivo;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.jj.dqbs1.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
