package com.aldeza.print.utils;

public class TextDecorated {

    //Constants
    public static int ANCHOR_TICKET = 32;

    public static String subtitle(String subtitle) {

        StringBuilder subtitleFormatted = new StringBuilder();

        // The 6 covers both three-character "* *" wrappers. For "SUBTOTAL" (8): 32 - 14 = 18, so 9
        // spaces go on each side. Over 26 characters this goes negative and the line runs past the
        // width.
        int totalSpaces = ANCHOR_TICKET - (subtitle.length() + 6);

        if (totalSpaces % 2 == 0) {

            int spaces = totalSpaces / 2;

            //Set wrapper of subtitle
            subtitleFormatted.append("* *");

            //Set spaces before subtitle
            for (int i = 0; i < spaces; i++) {
                subtitleFormatted.append(" ");
            }

            //Set subtitle
            subtitleFormatted.append(subtitle);

            //Set spaces after subtitle
            for (int i = 0; i < spaces; i++) {
                subtitleFormatted.append(" ");
            }

            //Set wrapper of subtitle
            subtitleFormatted.append("* *");

            return subtitleFormatted.toString();


        } else {

            // An odd count puts the extra space on the left. "TOTAL" gives 21, so 11 spaces go
            // left and 10 go right.
            int spaces = (totalSpaces / 2);

            //Set wrapper of subtitle
            subtitleFormatted.append("* *");

            //Set spaces before subtitle
            for (int i = 0; i < spaces + 1; i++) {
                subtitleFormatted.append(" ");
            }

            //Set subtitle
            subtitleFormatted.append(subtitle);

            //Set spaces after subtitle
            for (int i = 0; i < spaces; i++) {
                subtitleFormatted.append(" ");
            }

            //Set wrapper of subtitle
            subtitleFormatted.append("* *");

            return subtitleFormatted.toString();
        }
    }

}
