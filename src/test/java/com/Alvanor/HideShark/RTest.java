/*
 * Checks that every constant in the nested R classes, except styleable, appears in the aapt
 * resource dump of target/res.apk with the same hex id, type and name.
 */
package com.Alvanor.HideShark;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void idsMatchTheTable() throws Exception {
        String dump = new String(new ProcessBuilder("aapt", "dump", "resources", "target/res.apk")
                .start().getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            // styleable holds int array fields, on which getInt would throw.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // Each underscore may match a dot or an underscore in the dumped name, since both
                // map to an underscore in the field.
                String entry = String.format("0x%08x \\S+:%s/%s:", field.getInt(null), type.getSimpleName(),
                        field.getName().replace("_", "[._]"));
                assertTrue(entry, dump.matches("(?s).*" + entry + ".*"));
            }
        }
    }
}
