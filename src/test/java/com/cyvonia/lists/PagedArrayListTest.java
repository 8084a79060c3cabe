/*
 * Checks PagedArrayList against a plain ArrayList and against its own contracts for search,
 * iteration, sorting, comparison, cloning, serialization and resizing. Most tests use 300 to 700
 * elements so that positions fall on both sides of indices 256 and 512.
 */
package com.cyvonia.lists;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class PagedArrayListTest
{
    /**
     * Builds a list holding 0 to count-1 in order, so any value equals its index until the list is
     * changed; a count of 0 gives an empty list.
     */
    private static PagedArrayList<Integer> range(int count)
    {
        PagedArrayList<Integer> list=new PagedArrayList<Integer>();
        for (int i=0;i<count;i++)
        {
            list.add(i);
        }
        return list;
    }

    @Test
    public void insertRemoveAndSetAcrossPagesMatchArrayList()
    {
        PagedArrayList<Integer> paged=range(700);
        List<Integer> plain=new ArrayList<Integer>(paged);
        // Each round adds and then removes one element, so the size stays at 700. For example, 699
        // removes at 699*3/4 = 524, and set(699) is still in range.
        int[] at={0,255,256,300,511,512,699,10};
        for (int k=0;k<at.length;k++)
        {
            paged.add(at[k],-k);
            plain.add(at[k],-k);
            assertEquals(plain.remove(at[k]*3/4),paged.remove(at[k]*3/4));
            assertEquals(plain.set(at[k],k),paged.set(at[k],k));
        }
        paged.add(paged.size(),1000);
        plain.add(plain.size(),1000);
        assertEquals(plain,paged);

        // An out-of-range index returns null and changes nothing.
        paged.add(-1,5);
        paged.add(paged.size()+1,5);
        assertNull(paged.remove(paged.size()));
        assertNull(paged.set(-1,5));
        assertNull(paged.get(paged.size()));
        assertEquals(plain,paged);
    }

    @Test
    public void searchFindsNullAndElementsPastFirstPage()
    {
        PagedArrayList<Integer> list=range(600);
        assertEquals(-1,list.indexOf(null));
        assertFalse(list.contains(null));
        // Index 550 now holds 7, so the value 7 is found first at index 7 and last at index 550.
        list.set(300,null);
        list.set(500,null);
        list.set(550,7);
        assertEquals(300,list.indexOf(null));
        assertEquals(500,list.lastIndexOf(null));
        assertEquals(7,list.indexOf(7));
        assertEquals(550,list.lastIndexOf(7));
        assertEquals(599,list.indexOf(599));
        assertTrue(list.contains(599));
        assertEquals(-1,list.indexOf(600));

        // Slots past the size are not searched.
        list.remove(599);
        assertFalse(list.contains(599));
    }

    @Test
    public void iteratorRemovesAcrossPagesAndFailsAfterAdd()
    {
        PagedArrayList<Integer> list=range(600);
        Iterator<Integer> i=list.iterator();
        int seen=0;
        while (i.hasNext())
        {
            assertEquals(seen++,i.next().intValue());
            // The counter is incremented before the check, so the values 1, 3, 5 and so on are
            // removed. This leaves the 300 even values in order.
            if (seen%2==0) i.remove();
        }
        assertEquals(300,list.size());
        for (int k=0;k<300;k++)
        {
            assertEquals(2*k,list.get(k).intValue());
        }

        i=list.iterator();
        i.next();
        // Adding through the list after the iterator has started makes the next call throw; fail()
        // is reached only if it does not.
        list.add(1);
        try
        {
            i.next();
            fail();
        }
        catch (ConcurrentModificationException e)
        {
        }
    }

    @Test
    public void sortPutsNullFirstThenAscending()
    {
        PagedArrayList<Integer> list=new PagedArrayList<Integer>();
        // Values run from 599 down to 0 with 300 replaced by null. After sorting, null is first
        // and values below 300 shift up by one. For example, index 300 holds 299 and index 301
        // holds 301.
        for (int i=599;i>=0;i--)
        {
            list.add(i==300?null:i);
        }
        list.sort();
        assertNull(list.get(0));
        for (int i=1;i<600;i++)
        {
            Integer expected=(i<=300?i-1:i);
            assertEquals(expected,list.get(i));
        }
    }

    @Test
    public void compareOrdersBySizeThenFirstDifference()
    {
        PagedArrayList<Integer> a=range(300);
        PagedArrayList<Integer> b=range(300);
        assertEquals(0,a.compareTo(b));
        assertTrue(a.equal(b));
        // Size decides first, so 299 elements rank below 300 whatever their contents.
        assertTrue(range(299).compareTo(a)<0);
        assertFalse(range(299).equal(a));

        b.set(280,-1);
        assertTrue(a.compareTo(b)>0);
        assertTrue(b.compareTo(a)<0);
        assertFalse(a.equal(b));
        // Null ranks below every non-null value, so b still compares lower than a.
        b.set(280,null);
        assertTrue(b.compareTo(a)<0);
        assertFalse(b.equal(a));
    }

    @Test
    public void cloneIsIndependentOfSource()
    {
        PagedArrayList<Integer> source=range(600);
        PagedArrayList<Integer> copy=(PagedArrayList<Integer>)source.clone();
        // Removing index 0 shifts every later element down, so the copy starts at 1. The later add
        // brings its size back to 600.
        copy.remove(0);
        copy.set(400,-1);
        copy.add(-2);
        assertEquals(range(600),source);
        assertEquals(600,copy.size());
        assertEquals(1,copy.get(0).intValue());
    }

    @Test
    public void serializedListReadsBack() throws Exception
    {
        PagedArrayList<Integer> list=range(600);
        list.set(400,null);
        ByteArrayOutputStream bytes=new ByteArrayOutputStream();
        ObjectOutputStream out=new ObjectOutputStream(bytes);
        out.writeObject(list);
        out.close();
        ObjectInputStream in=new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        PagedArrayList<Integer> read=(PagedArrayList<Integer>)in.readObject();
        assertEquals(list,read);
        // The read copy must still accept growth, not just hold the serialized values.
        read.add(600);
        assertEquals(601,read.size());
        assertEquals(600,read.get(600).intValue());
    }

    @Test
    public void setSizeGrowthAddsEmptySlots()
    {
        PagedArrayList<String> list=new PagedArrayList<String>();
        list.add("a");
        list.add("b");
        list.add("c");
        list.remove(2);
        // Growing the size gives an empty third slot rather than bringing back the removed "c".
        // Shrinking to 1 and growing again also empties the "b" slot.
        list.setSize(3);
        assertEquals("[a,b,]",list.toDataString());

        list.setSize(1);
        list.setSize(3);
        assertEquals("[a,,]",list.toDataString());
    }
}
