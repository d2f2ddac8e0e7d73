package net.velmetia.VelmetiaLib.Util;

public class ScrollMessage {

    /**
     * This is the padded length: the original text plus length spaces.
     */
    private int max;
    private int length;
    private int curMin;
    private int curMax;
    private String message;
    private String curMessage;

    // length is the number of characters shown at once; the message is padded with as many spaces.
    public ScrollMessage(String message, int length) {

        this.message = message;
        this.length = length;
        this.curMax = length;
        this.curMin = 0;

        for (int i = 0; i < length; i++) {

            this.message += " ";

        }

        this.curMessage = this.message;
        this.max = this.message.length();

    }

    public void reset() {

        // reset values
        this.curMax = this.length;
        this.curMin = 0;
        this.curMessage = this.message;

    }

    /**
     * Each call returns a window of length characters and moves it one character to the right.
     */
    public String getMessage() {

        // With "hi" and length 3, the padded text is "hi   ", and successive calls return "hi ",
        // then "i  ", then "   ".
        String string = curMessage.substring(curMin, curMax); // used for visual appearance of the message scrolling

        // add a new space to the end and chop off the first character if still able to scroll
        // reset if the max length is reached
        if (curMax == max) {
            reset();
        } else {
            curMax++;
            // move position to create effect of scrolling
            curMin++;
        }
        // return only the temporary updated message
        return string;

    }

}
