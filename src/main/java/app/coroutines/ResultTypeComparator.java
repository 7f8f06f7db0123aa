/*
 * Compares content items by mapping each one to a fixed rank from 0 to 3 according to its class,
 * then comparing the two ranks.
 */
package app.coroutines;

import java.util.Comparator;

import app.notices.ContentItem;
import app.notices.CulinarySection;
import app.notices.ActivitySection;
import app.notices.TipsAndTricksSection;
import app.notices.WeatherSection;
import kotlin.comparisons.ComparisonsKt;
import kotlin.NoWhenBranchMatchedException;

// Orders sections: weather, tips and tricks, culinary, activities
public final class ResultTypeComparator implements Comparator<ContentItem>
{
	@Override
	public final int compare(ContentItem t, ContentItem t1)
	{
		Integer rank;
		if (t instanceof WeatherSection)
		{
			rank = 0;
		}
		else if (t instanceof TipsAndTricksSection)
		{
			rank = 1;
		}
		else if (t instanceof CulinarySection)
		{
			rank = 2;
		}
		else
		{
			// Any ContentItem that is none of the four section types throws
			// NoWhenBranchMatchedException, so a new section type needs a rank in both chains.
			if (!(t instanceof ActivitySection))
			{
				throw new NoWhenBranchMatchedException();
			}

			rank = 3;
		}

		Integer firstRank = rank;
		if (t1 instanceof WeatherSection)
		{
			rank = 0;
		}
		else if (t1 instanceof TipsAndTricksSection)
		{
			rank = 1;
		}
		else if (t1 instanceof CulinarySection)
		{
			rank = 2;
		}
		else
		{
			if (!(t1 instanceof ActivitySection))
			{
				throw new NoWhenBranchMatchedException();
			}

			rank = 3;
		}

		// CulinarySection against WeatherSection compares 2 with 0 and gives a positive value; two
		// items of the same type compare equal.
		return ComparisonsKt.compareValues(firstRank, rank);
	}
}
