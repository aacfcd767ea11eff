/*
 * Checks two rules of the parsing infos. A ValueListInfo keeps ranges and value sets in the order
 * they are added and prints them as a domain. The clone methods copy event attributes, domains and
 * constraint arrays, so later changes to the original do not reach the copy.
 */
package fr.inria.oadymppac.parsing;

import static org.junit.Assert.*;

import org.junit.Test;

import fr.inria.oadymppac.parsing.info.*;

/**
 * The domain lists and the copies of the infos that the listeners keep.
 */
public class InfoRulesTest {

	/**
	 * Builds a RangeInfo with both bounds set; its toString prints it as [from..to], for example
	 * [1..3].
	 */
	static RangeInfo range(int from, int to) {
		RangeInfo r = new RangeInfo();
		r.setFrom(from);
		r.setTo(to);
		return r;
	}

	@Test
	public void valueListKeepsRangesAndValuesInOrder() {
		ValueListInfo list = new ValueListInfo();
		// A fresh list returns no iterator at all rather than an empty one, while size still
		// reports 0.
		assertNull(list.iterator());
		assertEquals(0, list.size());
		RangeInfo r = range(1, 3);
		ValuesInfo v = new ValuesInfo();
		v.setValues(new int[] {5, 7});
		list.add(r);
		list.add(v);
		assertEquals(2, list.size());
		assertTrue(list.contains(r));
		assertTrue(list.contains(v));
		assertEquals("DOMAIN:< [1..3] {5,7} >", list.toString());
		list.clear();
		assertTrue(list.isEmpty());
	}

	@Test
	public void clonesCopyTheEventAttributesAndTheDomain() throws Exception {
		StartStageInfo stage = new StartStageInfo();
		stage.setChrono(12);
		stage.setDepth(3);
		stage.setTime(99L);
		stage.setStage("s1");
		StartStageInfo stageCopy = (StartStageInfo) stage.clone();
		assertEquals(12, stageCopy.getChrono());
		assertEquals(3, stageCopy.getDepth());
		assertEquals(99L, stageCopy.getTime());
		assertEquals("s1", stageCopy.getStage());

		VarDomainInfo domain = new VarDomainInfo();
		domain.setMin(1);
		domain.setMax(3);
		domain.setValueList(new ValueListInfo());
		domain.getValueList().add(range(1, 3));
		VarDomainInfo domainCopy = (VarDomainInfo) domain.clone();
		// Clearing the original list after cloning checks that the copy got its own value list,
		// which still prints the range.
		domain.getValueList().clear();
		assertEquals(1, domainCopy.getMin());
		assertEquals(3, domainCopy.getMax());
		// Size was never set, so the copy keeps SIZE_NONE, which this assertion shows to be -1.
		assertEquals(-1, domainCopy.getSize());
		assertEquals("DOMAIN:< [1..3] >", domainCopy.getValueList().toString());

		ReduceInfo reduce = new ReduceInfo();
		reduce.setChrono(8);
		reduce.setVariable("v1");
		reduce.setVarDomain(domainCopy);
		ReduceInfo reduceCopy = (ReduceInfo) reduce.clone();
		assertEquals(8, reduceCopy.getChrono());
		assertEquals("v1", reduceCopy.getVariable());
		assertNotSame(domainCopy, reduceCopy.getVarDomain());
		assertEquals(3, reduceCopy.getVarDomain().getMax());

		ChoiceConstraintInfo choice = new ChoiceConstraintInfo();
		choice.setVariable("v1");
		choice.setValue(2);
		choice.setConstraints(new String[] {"c1", "c2"});
		ChoiceConstraintInfo choiceCopy = (ChoiceConstraintInfo) choice.clone();
		assertEquals(2, choiceCopy.getValue());
		assertArrayEquals(new String[] {"c1", "c2"}, choiceCopy.getConstraints());
		assertNotSame(choice.getConstraints(), choiceCopy.getConstraints());
	}
}
