// Stand-in for Firebase Crashlytics (not served): a sent report with its id and file.
package reports;

import java.io.File;

public class ReportResult {
    private final String reportId;
    private final File reportFile;

    public ReportResult(String reportId, File reportFile) {
        this.reportId = reportId;
        this.reportFile = reportFile;
    }

    public String getReportId() { return reportId; }
    public File getReportFile() { return reportFile; }
}
