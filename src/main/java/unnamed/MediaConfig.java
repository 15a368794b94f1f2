/*
 * Mutable holder of media text and size. Title, tag, description and text default to empty
 * strings, and width and height default to 16 and 9. Setters store values exactly as given,
 * including null or non-positive sizes. Fields are package-private, so classes in this package can
 * read them directly.
 */
package unnamed;

public class MediaConfig {
    String title = "";
    String tag = "";
    int width = 16, height = 9;
    String text = "";
    String desc = "";

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getWidth() {
        return width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getText() {
        return text;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getTag() {
        return tag;
    }
}
