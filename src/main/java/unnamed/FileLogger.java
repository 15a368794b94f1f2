/*
 * Appends log lines to one file set by static configuration and writes nothing until setConfig
 * supplies a non-empty file name and header. log and logException each wrap their text in a
 * one-item list and pass it to writeToFile. writeToFile formats the line, creates the directory
 * and file when needed, and holds the file near a 50 KB cap. Every public method is synchronized
 * on the class, so concurrent callers in one process write whole lines one after another.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 文件日志记录工具
* */
public final class FileLogger {

    /**
     * 日志存放文件名头描述
     */
    public static String logHeader = "";

    /**
     * 日志文件名称
     */
    public static String logFileName = "";

    /**
     * 日志文件目录
     */
    public static String logDirectory = "";

    public static synchronized void logException(Throwable ex) {
        List<String> msgs = new ArrayList<String>();
        String errMsg = "";
        // A null throwable still writes a line, with an empty message: header followed by ", " and
        // a newline.
        if (ex != null) {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);
            errMsg = writer.toString();
        }
        msgs.add(errMsg);

        writeToFile(msgs);
    }

    public static synchronized void writeToFile(List<String> msgs) {
        // 日志已关闭或者没有打开的标志
        if (StringUtils2.isEmpty(logFileName) || StringUtils2.isEmpty(logHeader)) {
            return;
        }
        // 创建日志内容并写入文件
        StringBuffer msgBuffer = new StringBuffer();
        // Line format: header "App" with messages "a" and "b" gives "App, a, b\n".
        msgBuffer.append(logHeader);
        // 记录日志信息
        Iterator<String> it = msgs.iterator();
        while (it.hasNext()) {
            msgBuffer.append(", " + it.next());
        }
        msgBuffer.append("\n");

        // Any I/O failure is swallowed, so logging never throws to callers.
        try {

            File directory = new File(logDirectory);
            // 目录不存在的情况下，创建目录
            if (!directory.exists()) {
                directory.mkdirs();
            }

            // 指定的文件不在时创建新的
            File logfile = new File(logDirectory, logFileName);
            if (!logfile.exists()) {
                logfile.createNewFile();
            }

            long fileLength = logfile.length();
            FileWriter fileWriter = null;

            // The cap compares the current byte length plus the new line's character count against
            // 51200. A 51000-byte file plus a 300-character line totals 51300, so the file is
            // truncated and restarted with only this line.
            if (fileLength + msgBuffer.length() <= 1024 * 50) {// 不超过50kb
                fileWriter = new FileWriter(logfile, true);
            } else {
                fileWriter = new FileWriter(logfile);
            }
            fileWriter.write(msgBuffer.toString());
            fileWriter.flush();
            fileWriter.close();
        } catch (Exception e) {
        }
    }

    /**
     * 配置日志文件目录、名称及描述
     * 
     * @param directory
     *            - 日志文件存储目录
     * @param fileName
     *            - 日志文件的名称
     * @param header
     *            -日志记录内容描述的说明
     * 
     */
    public static synchronized void setConfig(String directory, String fileName,
            String header) {
        // No validation: an empty file name or header disables writing until reconfigured.
        logDirectory = directory;
        logFileName = fileName;
        FileLogger.logHeader = header;
    }


    /**
     * 记录普通日志事件
     * 
     * @param message
     *            - 要记录的内容
     * 
     */
    public static synchronized void log(String message) {
        List<String> msgs = new ArrayList<String>();
        msgs.add(message);

        writeToFile(msgs);
    }
}
