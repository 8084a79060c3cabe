package com.cyvonia.lists;

/**
 * <p>
 * 标题: SearchList
 * <p>
 * 描述: 列表元素的默认比较方式
 */
public class SearchList
{
    /**
     * 按照默认的比较方式比较两个元素<br>
     * 两个null相等，null排在任何非null之前，否则按照Comparable的自然顺序
     * 
     * @param a
     *            第一个元素
     * @param b
     *            第二个元素
     * @return 小于0、等于0或大于0，分别表示a小于、等于或大于b
     */
    public static int compare(Object a, Object b)
    {
        if (a == null)
            return (b == null ? 0 : -1);
        if (b == null)
            return 1;
        // If both are non-null, a must be Comparable to b; otherwise the cast or compareTo throws
        // ClassCastException.
        return ((Comparable)a).compareTo(b);
    }
}
