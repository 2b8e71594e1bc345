/*
 * Encoder with a shared INSTANCE that casts the source to AssignmentsRecord, reads its assignments
 * through AssignmentsHolder, and adds them to the ValueWriter output under the "assignments" field
 * name.
 */
package unnamed;

import java.io.IOException;

public final class AssignmentsEncoder implements Encoder {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldName ASSIGNMENTS_KEY = FieldName.of("assignments");

    @Override
    public final void encode(Object source, Object output) throws IOException {
        ((ValueWriter) output).add(ASSIGNMENTS_KEY, ((AssignmentsHolder) ((AssignmentsRecord) source)).assignments);
    }
}
