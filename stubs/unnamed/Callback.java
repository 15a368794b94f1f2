// Stand-in for the report callback type of the SDK ReportTask was copied from (no member is called).
package unnamed;

public interface Callback {
}
