/*
 * Pairs two Integer ids with an owner object, prints the ids between two fixed labels, and
 * compares pairs by the ids alone.
 */
package com.brabeza.ui;

class IdPair
{
    private Integer first;
    private Integer second;
    /**
     * This field is final and set only in the constructor, and equals ignores it, so pairs with
     * different owners but equal ids compare equal.
     */
    final Object owner;

    private IdPair(Object owner, Integer first, Integer second)
    {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }
    @Override
    public String toString()
    {
        // Integer ids are concatenated through string conversion, so a null id prints as "null".
        return strings[0] + first + strings[1] + second;
    }
    @Override
    public boolean equals(Object obj)
    {
        // Both ids of this pair must be non-null, and obj must be an IdPair; a null obj fails at
        // pair.first, and any other type fails at this cast.
        IdPair pair = (IdPair)obj;
        return (first.equals(pair.first) && second.equals(pair.second));
    }

    /**
     * These accessors are static and take the pair as an argument, so a null pair throws
     * NullPointerException.
     */
    static Integer getFirst(IdPair pair)
    {
        return pair.first;
    }

    static Integer getSecond(IdPair pair)
    {
        return pair.second;
    }

    private static final String[] strings = new String[2];

    // strings are stored XOR-encoded with a five-step key
    static
    {
        String[] encoded = {"", ""};
        for (int index = 0; index < encoded.length; index++)
        {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++)
            {
                int key;
                switch (pos % 5)
                {
                case 0:
                    key = 18;
                    break;
                case 1:
                    key = 104;
                    break;
                case 2:
                    key = 50;
                    break;
                case 3:
                    key = 122;
                    break;
                default:
                    key = 99;
                    break;
                }
                // XOR with the same per-position key restores each char, so decoding here mirrors
                // how the text was stored.
                chars[pos] = (char) (chars[pos] ^ key);
            }
            strings[index] = new String(chars).intern();
        }
    }
}
